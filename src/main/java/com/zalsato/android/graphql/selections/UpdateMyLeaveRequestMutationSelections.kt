/*
 * Describes the fields read back by the leave-request update mutation. updateLeaveRequest is
 * called with id and leaveRequest taken from the operation variables. It returns a payload with
 * the edited leave request and any errors. Only the request's index comes back, so any other
 * leave-request field is left out of this response. The levels are private lists nested bottom-up,
 * with __root as the single public entry.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ErrorFragmentSelections
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveRequest
import com.zalsato.android.graphql.type.Mutation
import com.zalsato.android.graphql.type.Update_leave_requestPayload
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object UpdateMyLeaveRequestMutationSelections {
  /**
   * A single non-null Int is selected; no id is requested for the leave request at this level.
   */
  private val __leaveRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "index",
      type = GraphQLInt.type.notNull()
    ).build(),
  )

  /**
   * Errors are expanded through the shared error fragment whenever __typename matches Error.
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
   * Error is fully qualified to avoid Kotlin's built-in kotlin.Error; both children are nullable.
   */
  private val __updateLeaveRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "leaveRequest",
      type = LeaveRequest.type
    )
      .selections(__leaveRequest)
      .build(),
    CompiledField.Builder(
      name = "errors",
      type = com.zalsato.android.graphql.type.Error.type.notNull().list()
    )
      .selections(__errors)
      .build(),
  )

  /**
   * id and leaveRequest come from variables with matching names, and the payload is notNull.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateLeaveRequest",
      type = Update_leave_requestPayload.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__updateLeaveRequest_id)
          .value(CompiledVariable("id"))
          .build(),
        CompiledArgument.Builder(Mutation.__updateLeaveRequest_leaveRequest)
          .value(CompiledVariable("leaveRequest"))
          .build()
      ))
      .selections(__updateLeaveRequest)
      .build(),
  )
}
