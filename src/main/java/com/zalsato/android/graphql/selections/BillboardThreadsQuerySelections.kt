/*
 * Describes the fields the billboard threads list query selects. The query reads the organization
 * by organizationId, then its billboard narrowed by category and query filters, then a page of
 * threads. Each thread is read through the shared BillboardThread fragment. Filters and paging sit
 * at different levels: categoryIds, excludeCategories and query are arguments of billboard, while
 * page belongs to threads. The lists nest bottom-up, and __root is the only public entry.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.BillboardThreadFragmentSelections
import com.zalsato.android.graphql.type.Billboard
import com.zalsato.android.graphql.type.BillboardThread
import com.zalsato.android.graphql.type.BillboardThreadList
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object BillboardThreadsQuerySelections {
  /**
   * Each item pairs __typename with the BillboardThread fragment. The single-thread query uses the
   * same pattern, so both queries share one set of fragment fields.
   */
  private val __items: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
          name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
          "BillboardThread",
      listOf("BillboardThread")
    )
    .selections(BillboardThreadFragmentSelections.__root)
    .build()
  )

  /**
   * All four envelope fields are non-null. Items is [BillboardThread!]!, so neither the list nor
   * any thread in it may be null.
   */
  private val __threads: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
          name = "ipp",
      type = GraphQLInt.type.notNull()
    ).build(),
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
      type = BillboardThread.type.notNull().list().notNull()
    )
    .selections(__items)
    .build()
  )

  /**
   * Only page is passed here. The search filters are applied one level up, on billboard.
   */
  private val __billboard: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "threads",
        type = BillboardThreadList.type
      )
      .arguments(listOf<CompiledArgument>(
        CompiledArgument.Builder(
          Billboard.__threads_page
        )
        .value(CompiledVariable("page"))
        .build()
      ))
    .selections(__threads)
    .build()
  )

  /**
   * Three filters are bound to variables of the same name. Adding organizationId and page, the
   * query uses five variables in all.
   */
  private val __organization: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "billboard",
        type = Billboard.type
      )
      .arguments(listOf<CompiledArgument>(
        CompiledArgument.Builder(
          Organization.__billboard_categoryIds
        )
        .value(CompiledVariable("categoryIds"))
        .build(),
        CompiledArgument.Builder(
          Organization.__billboard_excludeCategories
        )
        .value(CompiledVariable("excludeCategories"))
        .build(),
        CompiledArgument.Builder(
          Organization.__billboard_query
        )
        .value(CompiledVariable("query"))
        .build()
      ))
    .selections(__billboard)
    .build()
  )

  /**
   * __root is declared last because object properties initialize top to bottom and it references
   * every list above it.
   */
  val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "organization",
        type = Organization.type
      )
      .arguments(listOf<CompiledArgument>(
        CompiledArgument.Builder(
          Query.__organization_id
        )
        .value(CompiledVariable("organizationId"))
        .build()
      ))
    .selections(__organization)
    .build()
  )
}
