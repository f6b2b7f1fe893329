/*
 * Describes the selections for a mutation that transfers the shifts overlapping a leave request,
 * given the id, leaveRequest and shiftIds variables. It differs from the new-leave-request variant
 * in its extra id argument and its payload type. Like that variant, it reads back only the error
 * list, whose fields come from ErrorFragmentSelections.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ErrorFragmentSelections
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Mutation
import com.zalsato.android.graphql.type.Transfer_leave_request_overlapping_shiftsPayload
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object TransferOverlappingShiftsMutationSelections {
  /**
   * The fragment on Error applies when the returned __typename is Error, which is why __typename
   * is selected alongside it.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Error",
      possibleTypes = listOf("Error")
    ).selections(ErrorFragmentSelections.__root).build()
  )

  /**
   * The list may be null as a whole but holds no null elements; the fully qualified Error avoids
   * kotlin.Error.
   */
  private val __transferLeaveRequestOverlappingShifts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = com.zalsato.android.graphql.type.Error.type.notNull().list()
    ).selections(__errors).build()
  )

  /**
   * The non-null payload takes three arguments, bound to the id, leaveRequest and shiftIds
   * variables by exact name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transferLeaveRequestOverlappingShifts",
      type = Transfer_leave_request_overlapping_shiftsPayload.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(Mutation.__transferLeaveRequestOverlappingShifts_id).value(CompiledVariable("id")).build(),
        CompiledArgument.Builder(Mutation.__transferLeaveRequestOverlappingShifts_leaveRequest).value(CompiledVariable("leaveRequest")).build(),
        CompiledArgument.Builder(Mutation.__transferLeaveRequestOverlappingShifts_shiftIds).value(CompiledVariable("shiftIds")).build()
    )).selections(__transferLeaveRequestOverlappingShifts).build()
  )
}
