/*
 * Describes the selection tree for fetching a single billboard thread. The query reads the
 * organization by organizationId, then its billboard, then the thread whose id comes from the
 * billboardThreadId variable. The thread's fields are supplied by the shared BillboardThread
 * fragment. Two variables drive the query, and the billboard level takes no arguments.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.BillboardThreadFragmentSelections
import com.zalsato.android.graphql.type.Billboard
import com.zalsato.android.graphql.type.BillboardThread
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object BillboardThreadQuerySelections {
  /**
   * __typename is selected next to the fragment so the result's type name can be tested against
   * the fragment's type condition, BillboardThread.
   */
  private val __thread: List<CompiledSelection> = listOf<CompiledSelection>(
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
   * thread is typed nullable, so a null thread still leaves billboard and organization in place in
   * the result.
   */
  private val __billboard: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "thread",
        type = BillboardThread.type
      )
      .arguments(listOf<CompiledArgument>(
        CompiledArgument.Builder(
          Billboard.__thread_id
        )
        .value(CompiledVariable("billboardThreadId"))
        .build()
      ))
    .selections(__thread)
    .build()
  )

  /**
   * This billboard field takes no arguments. The billboard field in the threads list query, by
   * contrast, filters by categories and query text.
   */
  private val __organization: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "billboard",
        type = Billboard.type
      )
    .selections(__billboard)
    .build()
  )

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
