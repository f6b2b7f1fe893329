/*
 * Describes, as Apollo compiled selections, the visible-resources query. It reads
 * member(organizationId), that member's id, then coworkersFilters(filters), then
 * visibleResources(page). Each result is expanded through the shared resource-list fragment. Three
 * operation variables steer the tree, one at each argument level. Child lists sit above their
 * parents so that each is initialised before it is embedded.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.VisibleResourcesFragmentSelections
import com.zalsato.android.graphql.type.CoworkersFilters
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.ResourceList
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object VisibleResourcesQuerySelections {
  /**
   * __typename is requested with the fragment so Apollo can confirm the object is a ResourceList
   * before applying the fragment's fields.
   */
  private val __visibleResources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ResourceList",
      possibleTypes = listOf("ResourceList")
    )
      .selections(selections = VisibleResourcesFragmentSelections.__root)
      .build(),
  )

  /**
   * page comes from the operation variables. Arguments form part of the cache key, so page 1 and
   * page 2 are kept as separate entries, not overwriting each other.
   */
  private val __coworkersFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "visibleResources",
      type = ResourceList.type
    )
      .arguments(arguments = listOf(
        CompiledArgument.Builder(CoworkersFilters.__visibleResources_page)
          .value(CompiledVariable("page"))
          .build()
      ))
      .selections(selections = __visibleResources)
      .build(),
  )

  /**
   * The member's non-null id is read next to coworkersFilters. coworkersFilters itself is
   * nullable, and its filters argument is bound to the filters variable.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "coworkersFilters",
      type = CoworkersFilters.type
    )
      .arguments(arguments = listOf(
        CompiledArgument.Builder(Member.__coworkersFilters_filters)
          .value(CompiledVariable("filters"))
          .build()
      ))
      .selections(selections = __coworkersFilters)
      .build(),
  )

  /**
   * organizationId picks the member; __root is the only public list and embeds every level below
   * it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    )
      .arguments(arguments = listOf(
        CompiledArgument.Builder(Query.__member_organizationId)
          .value(CompiledVariable("organizationId"))
          .build()
      ))
      .selections(selections = __member)
      .build(),
  )
}
