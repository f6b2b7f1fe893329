/*
 * Describes one GraphQL mutation that sends a leave request with optional shift ids and reads back
 * a list of typed errors. Apollo takes the id, text and name from the companion constants. It
 * writes the variables through the variables adapter and parses the reply through the response
 * adapter into Data, whose result holds errors that each carry the shared error fragment.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.TransferOverlappingShiftsForNewLeaveRequestMutation_ResponseAdapter
import com.zalsato.android.graphql.adapter.TransferOverlappingShiftsForNewLeaveRequestMutation_VariablesAdapter
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.selections.TransferOverlappingShiftsForNewLeaveRequestMutationSelections
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * If shiftIds is left as Optional.Absent, the variable is omitted from the request.
 * Optional.Present(null) instead sends an explicit null, which the document allows because it
 * declares shiftIds as a nullable list of non-null IDs.
 */
data class TransferOverlappingShiftsForNewLeaveRequestMutation(
  val leaveRequest: LeaveRequestInput,
  val shiftIds: Optional<List<String>?> = Optional.Absent
) : Mutation<TransferOverlappingShiftsForNewLeaveRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    TransferOverlappingShiftsForNewLeaveRequestMutation_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The obj() call turns the generated Data adapter into one that reads the JSON object found
   * under the response's data key.
   */
  override fun adapter(): Adapter<Data> =
      TransferOverlappingShiftsForNewLeaveRequestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.zalsato.android.graphql.type.Mutation.type)
      .selections(TransferOverlappingShiftsForNewLeaveRequestMutationSelections.__root)
      .build()

  data class Data(
    val transferLeaveRequestOverlappingShiftsForNewLeaveRequest: TransferLeaveRequestOverlappingShiftsForNewLeaveRequest
  ) : Mutation.Data

  /**
   * Both the list and each of its entries may be null, so a caller must handle a missing list and
   * null items separately.
   */
  data class TransferLeaveRequestOverlappingShiftsForNewLeaveRequest(
    val errors: List<Error?>?
  )

  /**
   * __typename is selected alongside the fragment so that source, shortMessage and fullMessage can
   * be read from whichever Error type the server returns.
   */
  data class Error(
    val __typename: String,
    val errorFragment: ErrorFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "6d222d3f17915e58c09b55ce5d601edbd7ac42a4807e7181bcc2e9de2c76bda1"

    /**
     * The getter rebuilds the string on each access. Each ${'$'} inserts a literal dollar sign,
     * which marks a GraphQL variable inside the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation transferOverlappingShiftsForNewLeaveRequest(${'$'}leaveRequest: LeaveRequestInput!, ${'$'}shiftIds: [ID!]) { transferLeaveRequestOverlappingShiftsForNewLeaveRequest(leaveRequest: ${'$'}leaveRequest, shiftIds: ${'$'}shiftIds) { errors { __typename ...errorFragment } } }  fragment errorFragment on Error { source shortMessage fullMessage }"

    const val OPERATION_NAME: String = "transferOverlappingShiftsForNewLeaveRequest"
  }
}
