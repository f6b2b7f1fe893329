/*
 * Describes the field tree of a mutation that creates and updates a leave request, sending the
 * leaveRequest variable and receiving a payload under the alias submitRequest. Its shape matches
 * the create-and-approve mutation field for field: a nullable leave request through the
 * UpdatedLeaveRequestFragment selections and a nullable errors list through the ErrorFragment
 * selections. Only the root field, its payload type and its argument differ.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ErrorFragmentSelections
import com.zalsato.android.graphql.fragment.selections.UpdatedLeaveRequestFragmentSelections
import com.zalsato.android.graphql.type.Create_and_update_leave_requestPayload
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

object CreateAndUpdateLeaveRequestMutationSelections {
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

  /**
   * Errors are read through a fragment on Error, so each entry carries __typename alongside the
   * ErrorFragmentSelections.__root fields.
   */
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
   * Neither field is guaranteed: leaveRequest can be null, and a null errors list is distinct from
   * an empty one.
   */
  private val __createAndUpdateLeaveRequest: List<CompiledSelection> = listOf(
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
   * Non-null payload aliased submitRequest, with its one argument bound by name to the
   * leaveRequest variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createAndUpdateLeaveRequest",
      type = Create_and_update_leave_requestPayload.type.notNull()
    )
    .alias("submitRequest")
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__createAndUpdateLeaveRequest_leaveRequest)
      .value(CompiledVariable("leaveRequest"))
      .build()
    ))
    .selections(__createAndUpdateLeaveRequest)
    .build()
  )
}
