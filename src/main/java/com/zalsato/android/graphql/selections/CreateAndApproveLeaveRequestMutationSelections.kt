/*
 * Describes the field tree of a mutation that creates and approves a leave request from the
 * leaveRequest variable, returning its payload under the alias submitRequest. The payload holds a
 * nullable leave request, read through the UpdatedLeaveRequestFragment selections, and a nullable
 * list of errors read through the ErrorFragment selections. The private lists feed
 * __createAndApproveLeaveRequest, which feeds __root, so they keep their top-down declaration
 * order.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ErrorFragmentSelections
import com.zalsato.android.graphql.fragment.selections.UpdatedLeaveRequestFragmentSelections
import com.zalsato.android.graphql.type.Create_and_approve_leave_requestPayload
import com.zalsato.android.graphql.type.Error
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveRequest
import com.zalsato.android.graphql.type.Mutation
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object CreateAndApproveLeaveRequestMutationSelections {
  /**
   * Requests __typename so the LeaveRequest fragment condition can be matched; the fields
   * themselves come from UpdatedLeaveRequestFragmentSelections.__root.
   */
  private val __leaveRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LeaveRequest",
      possibleTypes = listOf("LeaveRequest")
    )
    .selections(UpdatedLeaveRequestFragmentSelections.__root)
    .build()
  )

  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Error",
      possibleTypes = listOf("Error")
    )
    .selections(ErrorFragmentSelections.__root)
    .build()
  )

  /**
   * Both fields are nullable: a result can carry a leave request, errors, or neither, and the
   * errors list may be null though its entries are not.
   */
  private val __createAndApproveLeaveRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "leaveRequest",
      type = LeaveRequest.type
    )
    .selections(__leaveRequest)
    .build(),
    CompiledField.Builder(
      name = "errors",
      type = Error.type.notNull().list()
    )
    .selections(__errors)
    .build()
  )

  /**
   * The payload itself is non-null; the alias submitRequest is also used by the create-and-update
   * mutation, so both results are read under the same key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createAndApproveLeaveRequest",
      type = Create_and_approve_leave_requestPayload.type.notNull()
    )
    .alias("submitRequest")
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__createAndApproveLeaveRequest_leaveRequest)
      .value(CompiledVariable("leaveRequest"))
      .build()
    ))
    .selections(__createAndApproveLeaveRequest)
    .build()
  )
}
