/*
 * Describes the createMyLeaveRequest GraphQL mutation for the Apollo runtime. The generated
 * variables adapter writes the one constructor value as the leaveRequest variable. The response
 * adapter parses the reply into the nested Data, CreateLeaveRequest, LeaveRequest and Error
 * classes. rootField ties that same selection tree to the schema Mutation type.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.CreateMyLeaveRequestMutation_ResponseAdapter
import com.zalsato.android.graphql.adapter.CreateMyLeaveRequestMutation_VariablesAdapter
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.selections.CreateMyLeaveRequestMutationSelections
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class CreateMyLeaveRequestMutation(
  val leaveRequest: LeaveRequestInput,
) : Mutation<CreateMyLeaveRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands off so the variable name and the encoding of LeaveRequestInput live in the generated
    // adapter, passing withDefaultValues on unchanged.
    CreateMyLeaveRequestMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateMyLeaveRequestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Mutation.type
  )
  .selections(selections = CreateMyLeaveRequestMutationSelections.__root)
  .build()

  data class Data(
    val createLeaveRequest: CreateLeaveRequest,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a reply may hold a created leave request, errors, both or
   * neither, and callers must check each.
   */
  data class CreateLeaveRequest(
    val leaveRequest: LeaveRequest?,
    val errors: List<Error>?,
  )

  data class LeaveRequest(
    val index: Int,
  )

  data class Error(
    val __typename: String,
    val errorFragment: ErrorFragment,
  )

  companion object {
    const val OPERATION_ID: String = "f0158941f4562d6f18fe6d67dc503b9512986e94ac11d13b74bc9944add50049"

    /**
     * ${'$'} puts in a literal dollar sign, since a bare $ would start a Kotlin template; as a
     * getter, the string is rebuilt on each access.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation createMyLeaveRequest(${'$'}leaveRequest: LeaveRequestInput!) { createLeaveRequest(leaveRequest: ${'$'}leaveRequest) { leaveRequest { index } errors { __typename ...errorFragment } } }  fragment errorFragment on Error { source shortMessage fullMessage }"

    const val OPERATION_NAME: String = "createMyLeaveRequest"
  }
}
