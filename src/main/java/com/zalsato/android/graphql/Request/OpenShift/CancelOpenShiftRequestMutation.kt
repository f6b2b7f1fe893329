/*
 * Sends a GraphQL mutation that cancels an open shift request by its id, and reads back the
 * result, using the Apollo runtime's Mutation contract. The query text, identifier and name are
 * fixed constants, and requestId reaches the request through the variables object. Apollo's helper
 * classes compose the request body and parse the response. During parsing,
 * SimpleOperationResponseParser calls responseFieldMapper, which builds Data, then
 * CancelOpenShiftRequest, then either OpenShiftRequest or a list of Error values, each Error
 * holding Fragments. Each nested type keeps a RESPONSE_FIELDS table, and its invoke reader and
 * marshaller writer index the same table.
 */
package com.zalsato.android.graphql.Request.OpenShift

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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Because this is a data class, equals and hashCode compare only requestId. The variables object
 * is declared in the class body, so it takes no part in equality.
 */
data class CancelOpenShiftRequestMutation(val requestId: kotlin.String) : Mutation<CancelOpenShiftRequestMutation.Data, CancelOpenShiftRequestMutation.Data, Operation.Variables>  {
    override fun operationId(): kotlin.String {
        return OPERATION_ID
    }

    override fun queryDocument(): kotlin.String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The raw and wrapped data type parameters are both Data, so the parsed value is passed
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * The other three parse overloads all end up here. The ByteString forms copy the bytes into an
     * okio Buffer first, and the forms without adapters use ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passing false for autoPersistQueries and true for withQueryDocument sends the full query
        // text along with the variables. The three-argument overload lets a caller choose both
        // flags.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<kotlin.String, Any> {
            val result = mutableMapOf<kotlin.String, Any>()
            result["requestId"] = requestId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeCustom("requestId", CustomType.ID, this@CancelOpenShiftRequestMutation.requestId)
            }
        }
    }

    data class Data(
        val cancelOpenShiftRequest: CancelOpenShiftRequest
    ) : Operation.Data {
        /**
         * The payload is written under the only response field, index 0, and its nested marshaller
         * writes the inner fields.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], cancelOpenShiftRequest.marshaller())
            }
        }

        companion object {
            /**
             * The argument map binds the field's id argument to the requestId variable, matching
             * cancelOpenShiftRequest(id: $requestId) in QUERY_DOCUMENT. The false flag marks the
             * field as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "cancelOpenShiftRequest",
                    "cancelOpenShiftRequest",
                    mapOf<kotlin.String, Any>(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "requestId"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * The !! means a missing or null payload throws a NullPointerException instead of
             * producing a Data with no payload.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    cancelOpenShiftRequest = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        CancelOpenShiftRequest.invoke(reader)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader ->
                    Data.invoke(reader)
                }
            }
        }

    }

    /**
     * openShiftRequest and errors are both nullable, matching the optional flag true on their
     * response fields. When this type is built directly, __typename defaults to the payload type
     * name.
     */
    data class CancelOpenShiftRequest(
        val __typename: kotlin.String = "cancel_open_shift_requestPayload",
        val openShiftRequest: OpenShiftRequest?,
        val errors: List<Error>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // When there is no openShiftRequest, the safe call passes null, so the writer
                // records a null object.
                writer.writeObject(RESPONSE_FIELDS[1], openShiftRequest?.marshaller())
                // item?.forEach writes nothing for a null errors list. Otherwise each Error writes
                // itself through its own marshaller.
                writer.writeList(RESPONSE_FIELDS[2], errors) { item, listItemWriter ->
                    item?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("openShiftRequest", "openShiftRequest", null, true, null),
                ResponseField.forList("errors", "errors", null, true, null),
            )

            /**
             * __typename must be present because of the !!. A null errors list stays null, but map
             * with !! makes any null entry inside a present list throw.
             */
            operator fun invoke(reader: ResponseReader): CancelOpenShiftRequest {
                return CancelOpenShiftRequest(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    openShiftRequest = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        OpenShiftRequest.invoke(reader)
                    },
                    errors = reader.readList(RESPONSE_FIELDS[2]) { reader ->
                        reader.readObject { reader ->
                            Error.invoke(reader)
                        }
                    }?.map { item -> item!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<CancelOpenShiftRequest> {
                return ResponseFieldMapper { reader ->
                    CancelOpenShiftRequest.invoke(reader)
                }
            }
        }

    }

    /**
     * The id is read and written as the ID custom scalar, but it is held here as a String.
     */
    data class OpenShiftRequest(
        val __typename: kotlin.String = "OpenShiftRequest",
        val id: kotlin.String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast holds because entry 1 was created by forCustomType. writeCustom only
                // accepts a CustomTypeField.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            operator fun invoke(reader: ResponseReader): OpenShiftRequest {
                return OpenShiftRequest(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                )
            }

            fun Mapper(): ResponseFieldMapper<OpenShiftRequest> {
                return ResponseFieldMapper { reader ->
                    OpenShiftRequest.invoke(reader)
                }
            }
        }

    }

    /**
     * An error's fields are not stored here. They are reached through fragments.errorFragment.
     */
    data class Error(
        val __typename: kotlin.String = "Error",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragments write into the same writer, not into a nested object, so the
                // fragment's fields sit beside __typename in the same error entry.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )
            /**
             * Fragments.invoke receives the same reader positioned on this error object, so
             * ErrorFragment reads its fields from that object.
             */
            operator fun invoke(reader: ResponseReader): Error {
                return Error(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Error> {
                return ResponseFieldMapper { reader ->
                    Error.invoke(reader)
                }
            }
        }

        data class Fragments(
            val errorFragment: ErrorFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(errorFragment.marshaller())
                }
            }

            companion object {
                /**
                 * readFragment uses this single entry, keyed on __typename, to read the fragment's
                 * fields from the current error object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename", "__typename",
                        null
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        errorFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> ErrorFragment.invoke(reader) }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader ->
                        Fragments.invoke(reader)
                    }
                }
            }

        }

    }

    companion object {
        /**
         * The name is fixed and matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): kotlin.String {
                return "cancelOpenShiftRequest"
            }
        }

        /**
         * operationId returns this constant. Being const, it is inlined wherever it is referenced.
         */
        const val OPERATION_ID: kotlin.String = "6f0f4b239bc478fef9743b3f6e882264b37f84b40eef548567e10eff77fd1ad2"

        /**
         * Minification runs once, when the companion object is initialised. The errorFragment
         * definition comes after the mutation because the errors selection spreads
         * ...errorFragment, so the definition must be in the same document. It selects source,
         * shortMessage and fullMessage for every error.
         */
        val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify(
            "mutation cancelOpenShiftRequest(\$requestId: ID!) {\n"+
                "  cancelOpenShiftRequest(id: \$requestId) {\n"+
                "    __typename\n"+
                "    openShiftRequest {\n"+
                "      __typename\n"+
                "      id\n"+
                "    }\n"+
                "    errors {\n"+
                "      __typename\n"+
                "      ...errorFragment\n"+
                "    }\n"+
                "  }\n"+
                "}\n"+
                "fragment errorFragment on Error {\n"+
                "  __typename\n"+
                "  source\n"+
                "  shortMessage\n"+
                "  fullMessage\n"+
                "}"
        )
    }
}
