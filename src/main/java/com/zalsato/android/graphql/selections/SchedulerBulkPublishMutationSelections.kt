/*
 * Describes a schedulerBulkPublishShifts mutation that takes three variable-bound arguments and
 * selects a nullable success flag plus a list of errors. Each error selects __typename and an
 * inline fragment on Error that reuses ErrorFragmentSelections.__root, so the error fields are
 * defined in one place. The lists nest from the bottom up: errors, then the payload's fields, then
 * the root field. Each level must be declared before the level that uses it.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ErrorFragmentSelections
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Mutation
import com.zalsato.android.graphql.type.Scheduler_bulk_publish_shiftsPayload
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object SchedulerBulkPublishMutationSelections {
  /**
   * __typename is selected next to the fragment so the concrete type can be matched against
   * possibleTypes. The fragment's fields only apply when that type is Error.
   */
  private val errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Error",
      possibleTypes = listOf("Error")
    ).selections(
      selections = ErrorFragmentSelections.__root
    ).build()
  )

  /**
   * success has no notNull(), so it may come back null. In errors, notNull() comes before list(),
   * which gives [Error!]: the items are non-null but the list itself may be null.
   */
  private val schedulerBulkPublishShifts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = com.zalsato.android.graphql.type.Error.type.notNull().list()
    ).selections(errors)
    .build()
  )

  /**
   * The organizationId variable feeds the argument of the same name. The filters and conditions
   * values come straight from the caller's variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schedulerBulkPublishShifts",
      type = Scheduler_bulk_publish_shiftsPayload.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(Mutation.__schedulerBulkPublishShifts_conditions).value(CompiledVariable("conditions")).build(),
        CompiledArgument.Builder(Mutation.__schedulerBulkPublishShifts_filters).value(CompiledVariable("filters")).build(),
        CompiledArgument.Builder(Mutation.__schedulerBulkPublishShifts_organizationId).value(CompiledVariable("organizationId")).build()
    ))
    .selections(schedulerBulkPublishShifts)
    .build()
  )
}
