/*
 * Fetches one leave request for a member of an organization with Apollo GraphQL, and maps the JSON
 * reply into nested Kotlin objects. The query holds three ID variables. It exposes them as a map
 * and writes them into the request body as ID custom scalars. When a reply is parsed,
 * SimpleOperationResponseParser calls responseFieldMapper, and reading goes down Data →
 * Organization → Member → Request → Fragments. Each level's companion invoke reads its own
 * RESPONSE_FIELDS by index. The marshallers walk the same chain to write the objects back out, in
 * the same field order.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.fragment.MyLeaveRequestFragment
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
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three constructor arguments are the only inputs and must be non-null strings. The same
 * values feed both valueMap and the marshaller, so the two views of the variables agree.
 */
data class MyLeaveRequestQuery(
    val organizationId: String,
    val memberId: String,
    val id: String
) : Query<MyLeaveRequestQuery.Data, MyLeaveRequestQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Transient keeps this anonymous Variables object out of Java serialization. Because it is
     * declared in the class body and not in the constructor, it also has no part in the data class
     * equals, hashCode or copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // These keys must match the variable names in QUERY_DOCUMENT ($organizationId, $memberId,
        // $id) and the variableName entries in the nested RESPONSE_FIELDS arguments.
        override fun valueMap(): Map<String, Any> = mapOf(
            "organizationId" to organizationId,
            "memberId" to memberId,
            "id" to id
        )

        // Each value is written with CustomType.ID, so the ID scalar adapter in the supplied
        // ScalarTypeAdapters decides how the string is serialized.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller {
                it.writeCustom("organizationId", CustomType.ID, organizationId)
                it.writeCustom("memberId", CustomType.ID, memberId)
                it.writeCustom("id", CustomType.ID, id)
            }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Entry point for response mapping: the parser passes a reader at the data object, and
     * Data.invoke starts the top-down read.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    /**
     * The raw and wrapped data types are both Data, so the input is returned unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the ByteString overloads reuse the BufferedSource
     * path. The overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short overloads pass autoPersistQueries = false and withQueryDocument = true, so the
     * body carries the full minified query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the response tree. Its only field is the nullable organization, so a reply with a
     * null organization gives Data(organization = null).
     */
    data class Data(
        val organization: Organization?
    ) : Operation.Data {
        // A null organization is written as an explicit null object, not left out.
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                it.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
            }

        companion object {
            /**
             * This arguments map mirrors organization(id: $organizationId, timeZoneType: user). A
             * "Variable" entry is resolved from the query variables by name, while "user" is a
             * fixed literal. The true flag marks the field as nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "organization",
                    "organization",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "organizationId"
                        ),
                        "timeZoneType" to "user"
                    ),
                    true,
                    null
                )
            )

            /**
             * readObject gives null when the organization value is null, and then
             * Organization.invoke is not called.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
                    Organization.invoke(reader)
                }
            )

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that need one; each nested level
             * repeats this pattern.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The __typename default applies only when an Organization is built by hand. invoke always
     * passes the value read from the reply.
     */
    data class Organization(
        val __typename: String = "Organization",
        val member: Member?
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeObject(RESPONSE_FIELDS[1], member?.marshaller())
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "member",
                    "member",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "memberId"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * Indexes must match the marshaller: [0] is __typename and [1] is member. The !!
             * throws a NullPointerException if __typename is missing, since that field is declared
             * non-nullable.
             */
            operator fun invoke(reader: ResponseReader): Organization = Organization(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                member = reader.readObject<Member>(RESPONSE_FIELDS[1]) { reader ->
                    Member.invoke(reader)
                }
            )

            fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Member(
        val __typename: String = "Member",
        val request: Request?
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeObject(RESPONSE_FIELDS[1], request?.marshaller())
            }

        companion object {
            /**
             * The response name "request" differs from the schema field "leaveRequest" because the
             * query aliases it. So the reader looks for the JSON key "request": {"request": {...}}
             * is read, while a key named "leaveRequest" would not be.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "request",
                    "leaveRequest",
                    mapOf("id" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "id"
                    )),
                    true,
                    null
                )
            )

            /**
             * A null leaveRequest in the reply leaves request null. Otherwise Request.invoke reads
             * __typename and the fragment from that same object.
             */
            operator fun invoke(reader: ResponseReader): Member = Member(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                request = reader.readObject<Request>(RESPONSE_FIELDS[1]) { reader ->
                    Request.invoke(reader)
                }
            )

            fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Request(
        val __typename: String = "LeaveRequest",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first, then lets the fragment marshaller add its fields through the
         * same writer. The fragment's fields therefore land flat in the request object, not in a
         * nested one.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(it)
            }

        /**
         * Holds the spread of myLeaveRequestFragment. Its fields share one JSON object with
         * Request's own __typename.
         */
        data class Fragments(
            val myLeaveRequestFragment: MyLeaveRequestFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller {
                    it.writeFragment(myLeaveRequestFragment.marshaller())
                }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * readFragment is keyed on __typename. The !! means that if no fragment comes
                 * back, the read throws instead of building a Request without one.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val myLeaveRequestFragment = reader.readFragment<MyLeaveRequestFragment>(RESPONSE_FIELDS[0]) { reader ->
                        MyLeaveRequestFragment.invoke(reader)
                    }!!
                    return Fragments(myLeaveRequestFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments.invoke gets the same reader that just read __typename, which is how the
             * fragment fields are taken from the enclosing object.
             */
            operator fun invoke(reader: ResponseReader): Request = Request(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.invoke(reader)
            )

            fun Mapper(): ResponseFieldMapper<Request> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId() and passed to the request composer together
         * with the query.
         */
        const val OPERATION_ID = "d48b85e0f27cdad2b2a0e65696eb9e78b8b3976513902bf9eb9af5acb9a80ea6"

        /**
         * Declared without an initializer and assigned once in the init block below, which Kotlin
         * permits for a val.
         */
        val QUERY_DOCUMENT: String

        val OPERATION_NAME: OperationName = object : OperationName {
            // This name must match the operation name written inside QUERY_DOCUMENT.
            override fun name(): String = "MyLeaveRequest"
        }

        init {
            // ${'$'} puts a literal dollar sign into the raw string, so $organizationId is not
            // read as a Kotlin template. trimMargin removes everything up to each leading |, and
            // minify then compacts the whitespace.
            QUERY_DOCUMENT = QueryDocumentMinifier.minify("""
              |query MyLeaveRequest(${'$'}organizationId: ID!, ${'$'}memberId: ID!, ${'$'}id: ID!) {
              |  organization(id: ${'$'}organizationId, timeZoneType: user) {
              |    __typename
              |    member(id: ${'$'}memberId) {
              |      __typename
              |      request: leaveRequest(id: ${'$'}id) {
              |        __typename
              |        ... myLeaveRequestFragment
              |      }
              |    }
              |  }
              |}
              |fragment myLeaveRequestFragment on LeaveRequest {
              |  __typename
              |  id
              |  organizationId
              |  status
              |  startAt
              |  endAt
              |  allDay
              |  multipleDays
              |  index
              |  createdAt
              |  approvedAt
              |  declinedAt
              |  canceledAt
              |  expiredAt
              |  commentsCount
              |  justification
              |  leaveType {
              |    __typename
              |    id
              |    name
              |    paid
              |  }
              |  suggestedLeaveType {
              |    __typename
              |    id
              |    name
              |  }
              |  creator {
              |    __typename
              |    profile {
              |      __typename
              |      fullName
              |    }
              |  }
              |  approver {
              |    __typename
              |    profile {
              |      __typename
              |      fullName
              |    }
              |  }
              |  decliner {
              |    __typename
              |    profile {
              |      __typename
              |      fullName
              |    }
              |  }
              |  canceler {
              |    __typename
              |    profile {
              |      __typename
              |      fullName
              |    }
              |  }
              |  activity {
              |    __typename
              |    ownerName
              |    updatedAt
              |  }
              |}
            """.trimMargin())
        }
    }
}
