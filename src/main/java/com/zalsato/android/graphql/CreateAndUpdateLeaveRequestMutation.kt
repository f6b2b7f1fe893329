/*
 * Defines a GraphQL mutation that sends one LeaveRequestInput and reads back the
 * createAndUpdateLeaveRequest result. The variables adapter writes the input to JSON. The response
 * adapter parses the reply into Data, then SubmitRequest, then either the saved LeaveRequest or a
 * list of Error objects, each carrying fragment data. rootField and the selections object describe
 * that same response shape for the Mutation root type.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.CreateAndUpdateLeaveRequestMutation_ResponseAdapter
import com.zalsato.android.graphql.adapter.CreateAndUpdateLeaveRequestMutation_VariablesAdapter
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.fragment.UpdatedLeaveRequestFragment
import com.zalsato.android.graphql.selections.CreateAndUpdateLeaveRequestMutationSelections
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public data class CreateAndUpdateLeaveRequestMutation(
  public val leaveRequest: LeaveRequestInput,
) : Mutation<CreateAndUpdateLeaveRequestMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The writing of the leaveRequest variable is delegated to the generated adapter, and the
    // caller's withDefaultValues choice is passed through unchanged.
    CreateAndUpdateLeaveRequestMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads the reply as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = CreateAndUpdateLeaveRequestMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.zalsato.android.graphql.type.Mutation.type
  )
      .selections(CreateAndUpdateLeaveRequestMutationSelections.__root)
      .build()

  /**
   * The property name comes from the alias "submitRequest:" in OPERATION_DOCUMENT, not from the
   * server field name.
   */
  public data class Data(
    public val submitRequest: SubmitRequest,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a reply may carry a saved request, errors, both or neither.
   */
  public data class SubmitRequest(
    public val leaveRequest: LeaveRequest?,
    public val errors: List<Error>?,
  )

  public data class LeaveRequest(
    public val __typename: String,
    public val updatedLeaveRequestFragment: UpdatedLeaveRequestFragment,
  )

  public data class Error(
    public val __typename: String,
    public val errorFragment: ErrorFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "45596eb97d88f4ad0c517941ba5b02ecd49720dbb85f85dfa4d311cd31b9300e"

    /**
     * ${'$'} puts a literal dollar sign in the text, so the query declares $leaveRequest.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation createAndUpdateLeaveRequest(${'$'}leaveRequest: LeaveRequestInput!) { submitRequest: createAndUpdateLeaveRequest(leaveRequest: ${'$'}leaveRequest) { leaveRequest { __typename ...updatedLeaveRequestFragment } errors { __typename ...errorFragment } } }  fragment updatedLeaveRequestFragment on LeaveRequest { id index }  fragment errorFragment on Error { source shortMessage fullMessage }"

    public const val OPERATION_NAME: String = "createAndUpdateLeaveRequest"
  }
}
