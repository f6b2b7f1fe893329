/*
 * Describes, as Apollo compiled selections, a mutation that calls refreshDashboardWidgetData with
 * four variable-bound arguments and reads back only a non-null Boolean named refreshed. The
 * private child list is attached to the root field through selections(), leaving __root as the
 * only public member.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.Mutation
import com.zalsato.android.graphql.type.Refresh_dashboard_widget_dataPayload
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object RefreshWidgetDataMutationSelections {
  /**
   * Declared before __root on purpose: object properties initialize in declaration order, so
   * moving this below would hand null to selections().
   */
  private val refreshDashboardWidgetData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "refreshed",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Each argument pairs a Mutation argument definition with a variable name. That name is read
   * from the operation's variables when the mutation runs, and here it matches the argument name
   * in all four cases. The payload is non-null, so a null payload cannot be read as data.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "refreshDashboardWidgetData",
      type = Refresh_dashboard_widget_dataPayload.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(Mutation.__refreshDashboardWidgetData_filters).value(CompiledVariable("filters")).build(),
        CompiledArgument.Builder(Mutation.__refreshDashboardWidgetData_organizationId).value(CompiledVariable("organizationId")).build(),
        CompiledArgument.Builder(Mutation.__refreshDashboardWidgetData_params).value(CompiledVariable("params")).build(),
        CompiledArgument.Builder(Mutation.__refreshDashboardWidgetData_type).value(CompiledVariable("type")).build()
    ))
    .selections(refreshDashboardWidgetData)
    .build()
  )
}
