/*
 * Describes the createMyTransferRequest GraphQL mutation for the Apollo runtime. The generated
 * variables adapter writes the two constructor values as requestType and transferRequestInput. The
 * document text passes them on as the createTransferRequest arguments requestType and
 * transferRequest. The response adapter parses the reply into the nested Data,
 * CreateTransferRequest, TransferRequest and Error classes, and rootField ties that selection tree
 * to the schema Mutation type.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.CreateMyTransferRequestMutation_ResponseAdapter
import com.zalsato.android.graphql.adapter.CreateMyTransferRequestMutation_VariablesAdapter
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.selections.CreateMyTransferRequestMutationSelections
import com.zalsato.android.graphql.type.TransferRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class CreateMyTransferRequestMutation(
  val requestType: String,
  val transferRequestInput: TransferRequestInput,
) : Mutation<CreateMyTransferRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands off so both variable names and the encoding of TransferRequestInput live in the
    // generated adapter; withDefaultValues passes through unchanged.
    CreateMyTransferRequestMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CreateMyTransferRequestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Mutation.type
  )
  .selections(selections = CreateMyTransferRequestMutationSelections.__root)
  .build()

  data class Data(
    val createTransferRequest: CreateTransferRequest,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a reply may carry the created request, a list of errors, both or
   * neither; check each before use.
   */
  data class CreateTransferRequest(
    val transferRequest: TransferRequest?,
    val errors: List<Error>?,
  )

  /**
   * Holds only the id and index fields that the document selects.
   */
  data class TransferRequest(
    val id: String,
    val index: Int,
  )

  data class Error(
    val __typename: String,
    val errorFragment: ErrorFragment,
  )

  companion object {
    const val OPERATION_ID: String = "27aea35193f638032bab6ee0bc13e3dc7be518d5b16c145799628e267ea6082b"

    /**
     * ${'$'} yields a literal dollar sign for the GraphQL variables, since a bare $ would begin a
     * Kotlin template; the getter rebuilds the string on each call.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation createMyTransferRequest(${'$'}requestType: String!, ${'$'}transferRequestInput: TransferRequestInput!) { createTransferRequest(requestType: ${'$'}requestType, transferRequest: ${'$'}transferRequestInput) { transferRequest { id index } errors { __typename ...errorFragment } } }  fragment errorFragment on Error { source shortMessage fullMessage }"

    const val OPERATION_NAME: String = "createMyTransferRequest"
  }
}
