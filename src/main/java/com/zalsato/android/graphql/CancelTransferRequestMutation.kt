/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime that cancels one transfer request,
 * identified by the id property. serializeVariables writes that id as the $id variable. adapter()
 * parses the reply into the nested Data classes, whose shape mirrors the selection set in
 * OPERATION_DOCUMENT.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.CancelTransferRequestMutation_ResponseAdapter
import com.zalsato.android.graphql.adapter.CancelTransferRequestMutation_VariablesAdapter
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.selections.CancelTransferRequestMutationSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class CancelTransferRequestMutation(
  val id: String
) : Mutation<CancelTransferRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the generated variables adapter, which writes the id property as the
   * $id variable declared in the document; withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    CancelTransferRequestMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object rather than a bare
   * value.
   */
  override fun adapter(): Adapter<Data> = CancelTransferRequestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = com.zalsato.android.graphql.type.Mutation.type).selections(selections =
      CancelTransferRequestMutationSelections.__root).build()

  data class Data(
    val cancelTransferRequest: CancelTransferRequest
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a reply can hold the cancelled request, a list of errors, both or
   * neither, and callers must check each one.
   */
  data class CancelTransferRequest(
    val transferRequest: TransferRequest?,
    val errors: List<Error>?
  )

  data class TransferRequest(
    val id: String
  )

  /**
   * The errorFragment object carries the source, shortMessage and fullMessage fields selected on
   * Error, read next to the __typename.
   */
  data class Error(
    val __typename: String,
    val errorFragment: ErrorFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "f9626295e45065edd613808b675e7a0a08deb9f945540c77adbe06191f46e59b"

    const val OPERATION_NAME: String = "cancelTransferRequest"

    /**
     * ${'$'} emits a literal dollar sign, because a bare $id would be a Kotlin string template;
     * this text has to match the response adapter and the selections.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation cancelTransferRequest(${'$'}id: ID!) { cancelTransferRequest(id: ${'$'}id) { transferRequest { id } errors { __typename ...errorFragment } } }  fragment errorFragment on Error { source shortMessage fullMessage }"
  }
}
