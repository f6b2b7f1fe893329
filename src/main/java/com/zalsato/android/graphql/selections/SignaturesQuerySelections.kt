/*
 * Describes, as Apollo compiled selections, one page of a member's drive signatures. The root
 * member (organizationId) leads to signatures(filters, page), which returns the page number, a
 * next-page flag and the items, each expanded through DriveSignatureFragmentSelections. The three
 * operation variables are referenced by name only, so they must match the names the operation
 * declares. The private lists are nested leaves reached only through __root.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.DriveSignatureFragmentSelections
import com.zalsato.android.graphql.type.DriveSignature
import com.zalsato.android.graphql.type.DriveSignatureList
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object SignaturesQuerySelections {
  /**
   * __typename sits beside the spread so the fragment can be matched against possibleTypes; a
   * DriveSignature always qualifies and gets every field of DriveSignatureFragmentSelections.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DriveSignature",
      possibleTypes = listOf("DriveSignature")
    ).selections(
      selections = DriveSignatureFragmentSelections.__root
    ).build()
  )

  /**
   * page and hasNextPage are non-null, so every response states which page it holds and whether
   * another exists. items is a non-null list of non-null entries: no results arrive as an empty
   * list, never as null or with null entries.
   */
  private val __signatures: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = DriveSignature.type.notNull().list().notNull()
    ).selections(
      selections = __items
    ).build()
  )

  /**
   * signatures is non-null and both its arguments come from variables, with their definitions
   * taken from Member's descriptors, so changing filters or page changes what this field returns.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signatures",
      type = DriveSignatureList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Member.__signatures_filters).value(CompiledVariable("filters")).build(),
      CompiledArgument.Builder(Member.__signatures_page).value(CompiledVariable("page")).build()
    )).selections(
      selections = __signatures
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__member_organizationId).value(CompiledVariable("organizationId")).build()
    )).selections(
      selections = __member
    ).build()
  )
}
