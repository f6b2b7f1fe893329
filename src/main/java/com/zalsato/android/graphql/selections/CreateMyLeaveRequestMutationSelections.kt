/*
 * Describes the field tree of a mutation that creates a leave request from the leaveRequest
 * variable and reads back only the new request's index plus any errors. Unlike the
 * create-and-approve and create-and-update mutations, it uses no fragment for the leave request
 * and no alias, so the payload is read under the key createLeaveRequest.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ErrorFragmentSelections
import com.zalsato.android.graphql.type.Create_leave_requestPayload
import com.zalsato.android.graphql.type.Error
import com.zalsato.android.graphql.type.GraphQLInt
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

object CreateMyLeaveRequestMutationSelections {
  /**
   * A single non-null index and no __typename, since no fragment here needs a type check.
   */
  private val __leaveRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "index",
      type = GraphQLInt.type.notNull()
    ).build()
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
   * leaveRequest and errors are both nullable, so an index is present only when a leave request
   * comes back.
   */
  private val __createLeaveRequest: List<CompiledSelection> = listOf(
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
   * Non-null payload whose one argument takes the leaveRequest variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createLeaveRequest",
      type = Create_leave_requestPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__createLeaveRequest_leaveRequest)
      .value(CompiledVariable("leaveRequest"))
      .build()
    ))
    .selections(__createLeaveRequest)
    .build()
  )
}
