/*
 * Describes the selections for a mutation that transfers the shifts overlapping a new leave
 * request, given the leaveRequest and shiftIds variables. Its payload asks only for errors, whose
 * fields come from ErrorFragmentSelections through a fragment on Error. The result therefore
 * carries the error list and nothing about the shifts themselves.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ErrorFragmentSelections
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Mutation
import com.zalsato.android.graphql.type.Transfer_leave_request_overlapping_shifts_for_new_leave_requestPayload
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object TransferOverlappingShiftsForNewLeaveRequestMutationSelections {
  /**
   * __typename comes back with each error so that the fragment, limited to the single possible
   * type Error, can be matched when the response is read.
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
   * errors is a nullable list of non-null elements, and Error is fully qualified to avoid clashing
   * with the default-imported kotlin.Error.
   */
  private val __transferLeaveRequestOverlappingShiftsForNewLeaveRequest: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "errors",
      type = com.zalsato.android.graphql.type.Error.type.notNull().list()
    ).selections(__errors).build()
  )

  /**
   * The payload is non-null and is built from two variables, leaveRequest and shiftIds, each bound
   * by its exact name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transferLeaveRequestOverlappingShiftsForNewLeaveRequest",
      type = Transfer_leave_request_overlapping_shifts_for_new_leave_requestPayload.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(Mutation.__transferLeaveRequestOverlappingShiftsForNewLeaveRequest_leaveRequest).value(CompiledVariable("leaveRequest")).build(),
        CompiledArgument.Builder(Mutation.__transferLeaveRequestOverlappingShiftsForNewLeaveRequest_shiftIds).value(CompiledVariable("shiftIds")).build()
    )).selections(__transferLeaveRequestOverlappingShiftsForNewLeaveRequest).build()
  )
}
