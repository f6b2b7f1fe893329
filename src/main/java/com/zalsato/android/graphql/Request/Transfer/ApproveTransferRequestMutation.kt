/*
 * Sends the approveTransferRequest GraphQL mutation with two ID variables, id and suggestionId,
 * and turns its JSON response into typed Kotlin objects. The outer class gives the Apollo runtime
 * the query text, operation name and variables. All of its parse overloads lead into
 * SimpleOperationResponseParser, which builds the result through responseFieldMapper. Reading goes
 * top-down: Data reads the payload, and the payload reads an optional TransferRequest and an
 * optional list of Error items. Each Error reads its typename and then an ErrorFragment. Each
 * nested class also has a marshaller that writes the same fields back, in the order its
 * RESPONSE_FIELDS array lists them.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both constructor values are non-null, matching the ID! declarations in the query. They are the
 * only primary-constructor properties, so equals, hashCode and copy depend only on them.
 */
data class ApproveTransferRequestMutation(
    val id: String,
    val suggestionId: String
) : Mutation<ApproveTransferRequestMutation.Data, ApproveTransferRequestMutation.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID constant, which is the same whatever the variables are.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped type here, so wrapping returns the same instance
     * unchanged.
     */
    override fun wrapData(data: Data): Data = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Creates a new mapper on each call; the parser uses it to build Data from the response
     * reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * The other three parse overloads all end here. The parser reads the JSON, and any IOException
     * from the source propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters are registered for this parse.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
     * query text rather than relying on a persisted query.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose the persisted-query mode; passing false and true gives the same body
     * as the two overloads above.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
        // Returns a fresh mutable map on each call, keyed by the variable names used in the query
        // document.
        override fun valueMap(): Map<String, Any> =
            mutableMapOf<String, Any>().also { map ->
                map["id"] = id
                map["suggestionId"] = suggestionId
            }

        // Writes both values as the ID custom scalar. The names must match $id and $suggestionId
        // in QUERY_DOCUMENT, since both variables are declared required there.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("id", CustomType.ID, id)
            writer.writeCustom("suggestionId", CustomType.ID, suggestionId)
        }
    }

    /**
     * One item of the payload's errors list; it keeps the server's typename and the fields
     * selected by errorFragment.
     */
    data class Error(
        val __typename: String = "Error",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first, then lets the fragment write its own fields into the same
         * writer, mirroring the read order in invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val errorFragment: ErrorFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(errorFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads through a fragment field with no type conditions, so ErrorFragment is read
                 * for every error item. The !! throws if the reader returns null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val errorFragment = reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) { reader ->
                        ErrorFragment(reader)
                    }!!
                    return Fragments(
                        errorFragment = errorFragment
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { reader ->
                    Fragments.invoke(reader)
                }
            }
        }

        /**
         * Only the first entry of this array is read or written by invoke and marshaller.
         */
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename, throwing if it is absent, then hands the same reader to Fragments
             * to read the fragment fields.
             */
            operator fun invoke(reader: ResponseReader): Error {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val tmpfragments = Fragments.invoke(reader)
                return Error(
                    __typename = __typename,
                    fragments = tmpfragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper<Error> { reader ->
                Error.invoke(reader)
            }
        }
    }

    /**
     * A transfer request
     */
    data class TransferRequest(
        val __typename: String = "TransferRequest",
        val id: String
    ) {
        /**
         * The id field is cast to CustomTypeField because writeCustom and readCustomType need the
         * ID scalar type carried by that field.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            /**
             * Both fields are required, so a null __typename or id from the reader ends in a
             * NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): TransferRequest {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                return TransferRequest(
                    __typename = __typename,
                    id = id
                )
            }

            fun Mapper(): ResponseFieldMapper<TransferRequest> = ResponseFieldMapper<TransferRequest> { reader ->
                TransferRequest.invoke(reader)
            }
        }
    }

    /**
     * Result of the mutation, in which both data fields may be null. For example, a response with
     * transferRequest null and two errors gives transferRequest = null and a list of two Error
     * objects.
     */
    data class ApproveTransferRequest(
        val __typename: String = "approve_transfer_requestPayload",
        val transferRequest: TransferRequest?,
        val errors: List<Error>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], transferRequest?.marshaller())
            // A null errors value is passed through unchanged, and the lambda writes no items for
            // it.
            writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            /**
             * The true flags mark transferRequest and errors as optional, while __typename is
             * required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("transferRequest", "transferRequest", null, true, null),
                ResponseField.forList("errors", "errors", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ApproveTransferRequest {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val transferRequest = reader.readObject<TransferRequest>(RESPONSE_FIELDS[1]) { reader ->
                    TransferRequest.invoke(reader)
                }
                // Each list item is read as an object. A missing list stays null, but the map with
                // !! throws if any item inside the list is null.
                val errors = reader.readList<Error>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<Error> { reader ->
                        Error.invoke(reader)
                    }
                }?.map { it!! }
                return ApproveTransferRequest(
                    __typename = __typename,
                    transferRequest = transferRequest,
                    errors = errors
                )
            }

            fun Mapper(): ResponseFieldMapper<ApproveTransferRequest> = ResponseFieldMapper<ApproveTransferRequest> { reader ->
                ApproveTransferRequest.invoke(reader)
            }
        }
    }

    /**
     * Root of the response data. Its single field must be present, or reading fails.
     */
    data class Data(
        val approveTransferRequest: ApproveTransferRequest
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], approveTransferRequest.marshaller())
        }

        companion object {
            /**
             * The arguments map points id and suggestionId at the operation variables of the same
             * names, rather than at literal values.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "approveTransferRequest",
                    "approveTransferRequest",
                    mapOf<String, Any>(
                        "id" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "id"
                        ),
                        "suggestionId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "suggestionId"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * The !! throws when approveTransferRequest is missing or null in the response.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val approveTransferRequest = reader.readObject<ApproveTransferRequest>(RESPONSE_FIELDS[0]) { reader ->
                    ApproveTransferRequest.invoke(reader)
                }!!
                return Data(
                    approveTransferRequest = approveTransferRequest
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { reader ->
                Data.invoke(reader)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "7922c9d25ed63bff398cd3231ed5df9fd862276138e5085fb328f39bedba94c4"

        /**
         * Minified once, when the companion is initialised. The fragment definition must stay in
         * this same text, because the errors selection spreads ...errorFragment.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation approveTransferRequest(\$id: ID!, \$suggestionId: ID!) {\n" +
                "  approveTransferRequest(id: \$id, suggestionId: \$suggestionId) {\n" +
                "    __typename\n" +
                "    transferRequest {\n" +
                "      __typename\n" +
                "      id\n" +
                "    }\n" +
                "    errors {\n" +
                "      __typename\n" +
                "      ...errorFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment errorFragment on Error {\n" +
                "  __typename\n" +
                "  source\n" +
                "  shortMessage\n" +
                "  fullMessage\n" +
                "}"
        )

        /**
         * Must match the operation name declared in QUERY_DOCUMENT, mutation
         * approveTransferRequest.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "approveTransferRequest"
        }
    }
}
