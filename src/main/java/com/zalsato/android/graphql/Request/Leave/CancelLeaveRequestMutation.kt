/*
 * Sends the cancel-leave-request GraphQL mutation for a single ID and turns the reply into typed
 * Kotlin objects. The mutation's id feeds the variables object, which composeRequestBody
 * serialises next to QUERY_DOCUMENT. On the way back, parse hands the JSON to
 * SimpleOperationResponseParser. That parser calls responseFieldMapper, which walks Data, then
 * CancelLeaveRequest, then LeaveRequest or Error with its Fragments. Each nested class reads and
 * writes its fields by position in its own RESPONSE_FIELDS array, so readers, marshallers and
 * those arrays must stay in the same order.
 */
package com.zalsato.android.graphql.Request.Leave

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

@Suppress("NAME_SHADOWING", "PackageName", "unused")
data class CancelLeaveRequestMutation(
    val id: String
) : Mutation<CancelLeaveRequestMutation.Data, CancelLeaveRequestMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The only key is "id", which must match the $id variable declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>(
            "id" to this@CancelLeaveRequestMutation.id
        )
        // Writing through CustomType.ID lets any adapter registered for ID in the
        // ScalarTypeAdapters decide how the string is encoded.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("id", CustomType.ID, this@CancelLeaveRequestMutation.id)
        }
    }
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * Data is both the raw and the wrapped type here, so the parsed value is passed through
     * untouched.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME
    /**
     * The parser reads the JSON data object through responseFieldMapper below and collects any
     * top-level GraphQL errors into the Response.
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse<Data, Data, Operation.Variables>(source, this,
            scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        // Wrapping the bytes in an okio Buffer lets the byte path reuse the streaming overload
        // instead of keeping a second parser.
        val source = Buffer().write(byteString)
        return parse(source, scalarTypeAdapters)
    }
    /**
     * Both single-argument overloads fall back to ScalarTypeAdapters.DEFAULT, so custom ID
     * adapters apply only when passed in explicitly.
     */
    @Throws(IOException::class)
    override fun parse(source: okio.BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * With autoPersistQueries false and withQueryDocument true, the full minified document text
     * goes into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose<Data, Data, Operation.Variables>(this, false, true,
            scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose<Data, Data, Operation.Variables>(this, false, true,
            ScalarTypeAdapters.DEFAULT)
    /**
     * Leaves both flags to the caller, for example to send the OPERATION_ID hash instead of the
     * document text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose<Data, Data, Operation.Variables>(this, autoPersistQueries,
                withQueryDocument, scalarTypeAdapters)

    /**
     * This is the root of the parse, and every nested object is reached from Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> CancelLeaveRequestMutation.Data.invoke(reader) }

    override fun operationId(): String = OPERATION_ID
    @Suppress("ClassName")
    data class LeaveRequest (
        val __typename: String = "LeaveRequest",
        val id: String
    ){

        /**
         * The cast to CustomTypeField is needed because writeCustom needs the field's scalar type
         * (ID) to pick an adapter.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is id, and both the invoke and marshaller methods
             * address them by these positions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            operator fun invoke(reader: ResponseReader): LeaveRequest  {
                 // Both fields are declared non-nullable (the false argument), so a missing or
                 // null value throws a NullPointerException here instead of yielding a partial
                 // LeaveRequest.
                 val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                 val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

                return LeaveRequest(
                    __typename = __typename,
                    id = id
                )
            }

            fun Mapper(): ResponseFieldMapper<LeaveRequest> = ResponseFieldMapper { reader -> LeaveRequest.invoke(reader) }
        }
    }
    @Suppress("ClassName")
    data class Error (
        val __typename: String = "Error",
        val fragments: Fragments
    ){

        /**
         * The fragment fields are written into the same object as __typename, not nested under a
         * separate key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Error  {
                 val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                 // Fragments reads from the same reader, so the errorFragment fields come from the
                 // same JSON object as this Error's __typename.
                 val fragments = Fragments.invoke(reader)

                return Error(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { reader -> Error.invoke(reader) }
        }
        @Suppress("ClassName")
        data class Fragments(
            val errorFragment: ErrorFragment
        ){

            /**
             * writeFragment inlines ErrorFragment's own fields into the current object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(errorFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments  {
                     // A forFragment field with null conditions is read for every type, so
                     // ErrorFragment.invoke always runs, parsing the source, shortMessage and
                     // fullMessage fields that the fragment selects.
                     val errorFragment = reader.readFragment(RESPONSE_FIELDS[0], { ErrorFragment.invoke(it) })

                    return Fragments(
                        errorFragment = errorFragment!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> Fragments.invoke(reader) }
            }
        }
    }
    /**
     * The payload can carry a cancelled leaveRequest, a list of errors, both, or neither, because
     * both fields are nullable.
     */
    @Suppress("ClassName")
    data class CancelLeaveRequest (
        val __typename: String = "cancel_leave_requestPayload",
        val leaveRequest: LeaveRequest?,
        val errors: List<Error>?
    ){

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            val field = RESPONSE_FIELDS[1]
            // A null leaveRequest gives a null marshaller, which writes the field as JSON null.
            writer.writeObject(field, leaveRequest?.marshaller())
            // A null errors list leaves the lambda without iterations, and each present Error is
            // written through its own marshaller in list order.
            writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
                if (value != null) {
                    for (element in value) {
                        listItemWriter.writeObject(element.marshaller())
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("leaveRequest", "leaveRequest", null, true, null),
                ResponseField.forList("errors", "errors", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CancelLeaveRequest  {
                 val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                 // readObject returns null when the JSON value is null, and the lambda runs only
                 // for a present object.
                 val leaveRequest = reader.readObject<LeaveRequest>(RESPONSE_FIELDS[1]) { reader -> LeaveRequest.invoke(reader) }
                 // For "errors": null, errors stays null, and for [] it becomes an empty list. A
                 // null element inside the list trips the !! in map and throws.
                 val errors = reader.readList<Error>(RESPONSE_FIELDS[2]) { reader -> reader.readObject<Error> { reader -> Error.invoke(reader) } }?.map { it!! }

                return CancelLeaveRequest(
                    __typename = __typename,
                    leaveRequest = leaveRequest,
                    errors = errors
                )
            }

            fun Mapper(): ResponseFieldMapper<CancelLeaveRequest> = ResponseFieldMapper { reader -> CancelLeaveRequest.invoke(reader) }
        }
    }
    @Suppress("ClassName")
    data class Data (
        val cancelLeaveRequest: CancelLeaveRequest
    ) : Operation.Data {

        /**
         * The payload is the only field and is always written, matching its non-nullable
         * declaration.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], cancelLeaveRequest.marshaller())
        }

        companion object {
            /**
             * The argument map binds the field's id argument to the operation variable named "id",
             * the same key that valueMap supplies.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("cancelLeaveRequest", "cancelLeaveRequest",
                    mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id")),
                    false, null)
            )

            operator fun invoke(reader: ResponseReader): Data  {
                 // The payload is declared non-nullable, so a response whose data lacks
                 // cancelLeaveRequest fails here with a NullPointerException.
                 val cancelLeaveRequest = reader.readObject<CancelLeaveRequest>(RESPONSE_FIELDS[0])
                    { reader -> CancelLeaveRequest.invoke(reader) }!!

                return Data(
                    cancelLeaveRequest = cancelLeaveRequest
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data.invoke(reader) }
        }
    }

    companion object {
        /**
         * Returned by operationId() and available when composing a request body with
         * autoPersistQueries set.
         */
        const val OPERATION_ID: String = "73f368ffd4aafd48381a1d909500382cf982d786b4e6d15ca0cf1eed687037d0"
        /**
         * Minified once in the companion. The errorFragment definition must sit in the same
         * document because the selection spreads it under errors.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation cancelLeaveRequest(${'$'}id: ID!) {\n  cancelLeaveRequest(id: ${'$'}id) {\n    __typename\n    leaveRequest {\n      __typename\n      id\n    }\n    errors {\n      __typename\n      ...errorFragment\n    }\n  }\n}\nfragment errorFragment on Error {\n  __typename\n  source\n  shortMessage\n  fullMessage\n}"
      )
        /**
         * Returned by name(), and it matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
              override fun name(): String = "cancelLeaveRequest"
            }
    }
}
