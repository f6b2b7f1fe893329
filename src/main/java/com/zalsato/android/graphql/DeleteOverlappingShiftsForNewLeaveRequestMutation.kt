/*
 * Describes a single GraphQL mutation that submits a leave request, plus an optional list of shift
 * IDs, and reads back only a list of errors. The class holds the variables. id, document and name
 * return the constants in the companion object. Writing the variables and parsing the response are
 * handed to the generated variables and response adapters. The parsed result arrives as Data,
 * which wraps one field whose errors each carry a typename and an ErrorFragment.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.DeleteOverlappingShiftsForNewLeaveRequestMutation_ResponseAdapter
import com.zalsato.android.graphql.adapter.DeleteOverlappingShiftsForNewLeaveRequestMutation_VariablesAdapter
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.selections.DeleteOverlappingShiftsForNewLeaveRequestMutationSelections
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class DeleteOverlappingShiftsForNewLeaveRequestMutation(
    val leaveRequest: LeaveRequestInput,
    val shiftIds: Optional<List<String>?> = Optional.Absent
) : Mutation<DeleteOverlappingShiftsForNewLeaveRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // This delegates entirely to the adapter, which reads leaveRequest and shiftIds from this
    // instance.
    DeleteOverlappingShiftsForNewLeaveRequestMutation_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      DeleteOverlappingShiftsForNewLeaveRequestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.zalsato.android.graphql.type.Mutation.type
  ).selections(DeleteOverlappingShiftsForNewLeaveRequestMutationSelections.__root)
      .build()

  data class Data(
    val deleteLeaveRequestOverlappingShiftsForNewLeaveRequest: DeleteLeaveRequestOverlappingShiftsForNewLeaveRequest
  ) : Mutation.Data

  data class DeleteLeaveRequestOverlappingShiftsForNewLeaveRequest(
    val errors: List<Error>?
  )

  data class Error(
    val __typename: String,
    val errorFragment: ErrorFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "4f7ed31c2001962bc3c8084dfbc9f87e0a51d568abbbad2abe63b8d31367db4c"

    /**
     * The ${'$'} pieces emit a literal dollar sign, since a bare $ would start a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
        get() = "mutation deleteOverlappingShiftsForNewLeaveRequest(${'$'}leaveRequest: LeaveRequestInput!, ${'$'}shiftIds: [ID!]) { deleteLeaveRequestOverlappingShiftsForNewLeaveRequest(leaveRequest: ${'$'}leaveRequest, shiftIds: ${'$'}shiftIds) { errors { __typename ...errorFragment } } }  fragment errorFragment on Error { source shortMessage fullMessage }"

    const val OPERATION_NAME: String = "deleteOverlappingShiftsForNewLeaveRequest"
  }
}
