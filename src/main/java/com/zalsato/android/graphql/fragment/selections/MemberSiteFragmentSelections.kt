/*
 * Declares, as Apollo compiled selections, the fields read for a member's site assignment: the
 * site, the member's site positions with each nested position, and the job sites. The nested lists
 * are defined before __root because __root reads them during object initialization.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.MemberSitePosition
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Resource
import com.zalsato.android.graphql.type.Site
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object MemberSiteFragmentSelections {
  private val __site: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "id", type =
      GraphQLID.type.notNull()).build()
      , CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build())

  /**
   * color is the only nullable field in the position selection, so readers must handle a position
   * that has no color.
   */
  private val __position: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "id", type =
      GraphQLID.type.notNull()).build()
      , CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build()
      , CompiledField.Builder(name = "color", type = GraphQLString.type).build())

  private val __memberSitePositions: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "id", type =
      GraphQLID.type.notNull()).build()
      , CompiledField.Builder(name = "position", type =
      Position.type.notNull()).selections(selections = __position).build())

  /**
   * Job sites are read as Resource objects, and unlike id and name, no may be null.
   */
  private val __jobSites: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "id", type =
      GraphQLID.type.notNull()).build()
      , CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build()
      , CompiledField.Builder(name = "no", type = GraphQLString.type).build())

  /**
   * site is required. memberSitePositions and jobSites are nullable lists, and when either list is
   * present its entries are non-null.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "site", type =
      Site.type.notNull()).selections(selections = __site).build()
      , CompiledField.Builder(name = "memberSitePositions", type =
      MemberSitePosition.type.notNull().list()).selections(selections = __memberSitePositions).build(),
      CompiledField.Builder(name = "jobSites", type =
      Resource.type.notNull().list()).selections(selections = __jobSites).build())
}
