/*
 * Defines a GraphQL mutation for the Apollo Kotlin client that creates and approves a leave
 * request in one call. An instance carries the LeaveRequestInput variable. The client sends the
 * operation's id, document text and name, writes the variables through the variables adapter, and
 * parses the reply into Data through the response adapter. Data nests submitRequest, which holds a
 * leave request, a list of errors, or both, each wrapping a fragment.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.CreateAndApproveLeaveRequestMutation_ResponseAdapter
import com.zalsato.android.graphql.adapter.CreateAndApproveLeaveRequestMutation_VariablesAdapter
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.fragment.UpdatedLeaveRequestFragment
import com.zalsato.android.graphql.selections.CreateAndApproveLeaveRequestMutationSelections
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class CreateAndApproveLeaveRequestMutation(
  val leaveRequest: LeaveRequestInput
) : Mutation<CreateAndApproveLeaveRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated adapter, which writes this instance's leaveRequest as the single
   * variable, passing withDefaultValues through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    CreateAndApproveLeaveRequestMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CreateAndApproveLeaveRequestMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the generated selection tree at the Mutation schema type under the name "data".
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.zalsato.android.graphql.type.Mutation.type)
      .selections(CreateAndApproveLeaveRequestMutationSelections.__root)
      .build()

  data class Data(
    val submitRequest: SubmitRequest
  ) : Mutation.Data

  /**
   * Both fields are nullable and nothing here requires exactly one of them to be set, so callers
   * must handle any combination.
   */
  data class SubmitRequest(
    val leaveRequest: LeaveRequest?,
    val errors: List<Error>?
  )

  data class LeaveRequest(
    val __typename: String,
    val updatedLeaveRequestFragment: UpdatedLeaveRequestFragment
  )

  data class Error(
    val __typename: String,
    val errorFragment: ErrorFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "463f8d30dd179e57b3b8f212aec05ca3471b221449f99a94849f1a4355c593c0"

    /**
     * The alias submitRequest maps the server field createAndApproveLeaveRequest onto
     * Data.submitRequest. The ${'$'} form writes a literal dollar sign into the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createAndApproveLeaveRequest(${'$'}leaveRequest: LeaveRequestInput!) { submitRequest: createAndApproveLeaveRequest(leaveRequest: ${'$'}leaveRequest) { leaveRequest { __typename ...updatedLeaveRequestFragment } errors { __typename ...errorFragment } } }  fragment updatedLeaveRequestFragment on LeaveRequest { id index }  fragment errorFragment on Error { source shortMessage fullMessage }"

    const val OPERATION_NAME: String = "createAndApproveLeaveRequest"
  }
}
