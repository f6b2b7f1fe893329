/*
 * Defines a GraphQL mutation that sends a request id, a list of selected ids and an optional flag,
 * then reads back the updated transfer request or a list of errors. Variable writing is handed to
 * the generated variables adapter, and response parsing to the response adapter, which builds the
 * nested Data classes. rootField links the selection tree to the schema's Mutation type.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.UpdateMyTransferRequestMutation_ResponseAdapter
import com.zalsato.android.graphql.adapter.UpdateMyTransferRequestMutation_VariablesAdapter
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.selections.UpdateMyTransferRequestMutationSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * all defaults to Optional.Absent, which in Apollo means the variable is left unset rather than
 * sent as null; Optional.Present(null) sends an explicit null.
 */
data class UpdateMyTransferRequestMutation(
    val requestId: String,
    val selectedIds: List<String>,
    val all: Optional<Boolean?> = Optional.Absent
) : Mutation<UpdateMyTransferRequestMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) =
        UpdateMyTransferRequestMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    /**
     * obj() wraps the Data adapter so it reads a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = UpdateMyTransferRequestMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type = com.zalsato.android.graphql.type.Mutation.type
    ).selections(UpdateMyTransferRequestMutationSelections.__root).build()

    data class Data(
        val updateTransferRequestSuggestions: UpdateTransferRequestSuggestions
    ) : Mutation.Data

    /**
     * Both fields are nullable, so callers must handle an absent transferRequest and an absent
     * errors list.
     */
    data class UpdateTransferRequestSuggestions(
        val transferRequest: TransferRequest?,
        val errors: List<Error>?
    )

    data class TransferRequest(
        val id: String,
        val index: Int
    )

    data class Error(
        val __typename: String,
        val errorFragment: ErrorFragment
    )

    companion object {
        const val OPERATION_ID: String = "0c9595b745142ef61947f9514fceb721ccfab3390f4d16201b30e49159380bb4"

        /**
         * ${'$'} emits a literal dollar sign inside the Kotlin string template. The all variable
         * is passed to the server argument named exclude.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation updateMyTransferRequest(${'$'}requestId: ID!, ${'$'}selectedIds: [ID!]!, ${'$'}all: Boolean) { updateTransferRequestSuggestions(id: ${'$'}requestId, selectedIds: ${'$'}selectedIds, exclude: ${'$'}all) { transferRequest { id index } errors { __typename ...errorFragment } } }  fragment errorFragment on Error { source shortMessage fullMessage }"

        const val OPERATION_NAME: String = "updateMyTransferRequest"
    }
}
