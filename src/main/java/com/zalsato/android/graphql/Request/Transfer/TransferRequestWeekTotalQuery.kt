/*
 * Defines a GraphQL query that takes an organization id, a transfer request id and a shift id,
 * fetches the member's week total for that shift, and maps the JSON reply into nested Kotlin
 * objects. The query class gives the Apollo runtime its document, variables and name, and the
 * runtime uses them to build the request body. On parse, the runtime walks Data, then
 * Organization, then TransferRequest, then MemberWeekTotal; each is built by its companion invoke
 * from a ResponseReader using its own RESPONSE_FIELDS array. The week total values themselves come
 * from WeekTotalFragment. Each marshaller writes the fields back by the same array indexes that
 * invoke reads.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.fragment.WeekTotalFragment
import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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

/**
 * All three ids are needed to build the query, and they are sent as GraphQL ID scalars. Because
 * this is a data class, two queries with equal ids are equal.
 */
data class TransferRequestWeekTotalQuery(
    val organizationId: String,
    val requestId: String,
    val shiftId: String
) : Query<TransferRequestWeekTotalQuery.Data, TransferRequestWeekTotalQuery.Data, Operation.Variables> {

    override fun queryDocument(): String = QUERY_DOCUMENT

    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables {
            // The keys must match the $-variable names in QUERY_DOCUMENT; a key that doesn't match
            // leaves that variable unbound on the server.
            override fun valueMap(): Map<String, Any> = mapOf(
                "organizationId" to organizationId,
                "requestId" to requestId,
                "shiftId" to shiftId
            )

            // Writes each id through CustomType.ID, so any scalar adapter registered for ID
            // applies. The three writes follow the order of the query's variable declarations.
            override fun marshaller(): InputFieldMarshaller =
                InputFieldMarshaller { writer ->
                    writer.writeCustom("organizationId", CustomType.ID, organizationId)
                    writer.writeCustom("requestId", CustomType.ID, requestId)
                    writer.writeCustom("shiftId", CustomType.ID, shiftId)
                }
        }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data(it) resolves to Data's companion invoke, which starts the reader walk down the nested
     * types.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * The other parse overloads all end here. A ByteString is first copied into an okio Buffer,
     * and calls without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passing false then true means no automatic persisted query hash is used and the full
     * document is sent in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose persisted-query mode, for example sending only the operation id by
     * passing withQueryDocument as false.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Identity, since this query uses Data as both its data type and its wrapped type.
     */
    override fun wrapData(data: Data): Data = data

    companion object {
        /**
         * Returned by operationId() and used by the body composer when persisted queries are
         * enabled.
         */
        const val OPERATION_ID = "56b0d7bfdf6e7ce0243c77ba50a0e84b1c64f9b4eda9880257d9e6eaca9d841a"

        /**
         * trimMargin strips everything up to each leading |, and ${'$'} yields a literal $ inside
         * the raw string. The fragment definition is appended so the server can resolve
         * ...weekTotalFragment.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |query transferRequestWeekTotal(${'$'}organizationId: ID!, ${'$'}requestId: ID!, ${'$'}shiftId: ID!) {
          |  organization(id: ${'$'}organizationId) {
          |    __typename
          |    transferRequest(id: ${'$'}requestId) {
          |      __typename
          |      memberWeekTotal(shiftId: ${'$'}shiftId) {
          |        __typename
          |        ... weekTotalFragment
          |      }
          |    }
          |  }
          |}
          |fragment weekTotalFragment on WeekTotal {
          |  __typename
          |  old
          |  oldStatus
          |  new
          |  newStatus
          |}
        """.trimMargin()
        )

        /**
         * The name must equal the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "transferRequestWeekTotal"
        }
    }

    /**
     * Root of the result. organization is null when the server returns null for it.
     */
    data class Data(
        val organization: Organization?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(
                RESPONSE_FIELDS[0],
                organization?.marshaller()
            )
        }

        companion object {
            /**
             * The arguments map tells the reader that id is bound to the organizationId variable.
             * The field is nullable (true) and has no conditions (null).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "organization",
                    "organization",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "organizationId")),
                    true,
                    null
                )
            )

            /**
             * readObject calls the lambda only for a non-null JSON object; otherwise organization
             * stays null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    organization = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        Organization(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The __typename default only applies to hand-built instances, because invoke always reads it
     * from the response.
     */
    data class Organization(
        val __typename: String = "Organization",
        val transferRequest: TransferRequest?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], transferRequest?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "transferRequest",
                    "transferRequest",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "requestId")),
                    true,
                    null
                )
            )

            /**
             * __typename is read with !!, so a response lacking it throws NullPointerException
             * instead of producing a partial object.
             */
            operator fun invoke(reader: ResponseReader): Organization {
                return Organization(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    transferRequest = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        TransferRequest(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class TransferRequest(
        val __typename: String = "TransferRequest",
        val memberWeekTotal: MemberWeekTotal?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], memberWeekTotal?.marshaller())
        }

        companion object {
            /**
             * memberWeekTotal is requested with its shiftId argument bound to the query's shiftId
             * variable, and is nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "memberWeekTotal",
                    "memberWeekTotal",
                    mapOf("shiftId" to mapOf("kind" to "Variable", "variableName" to "shiftId")),
                    true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): TransferRequest {
                return TransferRequest(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    memberWeekTotal = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        MemberWeekTotal(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<TransferRequest> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * fragments holds the typed fragment data read from the same JSON object as __typename, not
     * from a nested one.
     */
    data class MemberWeekTotal(
        val __typename: String = "WeekTotal",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment's fields are written into this same writer, flattening them next to
            // __typename as they appear in the response.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val weekTotalFragment: WeekTotalFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(weekTotalFragment.marshaller())
            }

            companion object {
                /**
                 * A fragment entry keyed on __typename, through which readFragment hands the
                 * current object to WeekTotalFragment.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * If readFragment yields null, for example when the type condition does not match,
                 * the !! throws NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        weekTotalFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            WeekTotalFragment(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            /**
             * invoke reads and marshaller writes only the first entry of this array.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * __typename is read first, then Fragments.invoke reuses the same reader, so the
             * fragment fields are parsed from this same object.
             */
            operator fun invoke(reader: ResponseReader): MemberWeekTotal {
                return MemberWeekTotal(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            /**
             * Returns a mapper for reading a MemberWeekTotal from a reader on its own, outside the
             * Data walk.
             */
            fun Mapper(): ResponseFieldMapper<MemberWeekTotal> = ResponseFieldMapper { invoke(it) }
        }
    }
}
