/*
 * Describes a mutation, taking no arguments, that marks all activity views as read. It reads back
 * only the non-null activityViewsCount from a non-null payload, and that sub-selection is declared
 * above the root that uses it.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.View_all_activity_viewsPayload
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

public object MarkAllActivityViewsAsReadMutationSelections {
  private val __viewAllActivityViews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activityViewsCount",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewAllActivityViews",
      type = View_all_activity_viewsPayload.type.notNull()
    )
    .selections(__viewAllActivityViews)
    .build()
  )
}
