/*
 * Lays out, as an Apollo compiled selection tree, the fields that a base time entry fragment
 * reads: two optional IDs, a required computeInDays flag and a required list of member sites whose
 * fields come from MemberSiteFragmentSelections. The private member-site list is built first and
 * is nested under memberSites in __root.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.MemberSite
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object BaseTimeEntryFragmentSelections {
  /**
   * Pairs __typename with a MemberSite-only fragment, so each entry gets the shared fragment's
   * fields once its reported type matches. It sits above __root because object properties
   * initialize top to bottom and __root reads it while being built.
   */
  private val __memberSites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MemberSite",
      possibleTypes = listOf(
        "MemberSite"
      )
    ).selections(
      selections = MemberSiteFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mainSiteId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "mainPositionId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "computeInDays",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "memberSites",
      type = MemberSite.type.notNull().list().notNull()
    ).selections(
      selections = __memberSites
    ).build()
  )
}
