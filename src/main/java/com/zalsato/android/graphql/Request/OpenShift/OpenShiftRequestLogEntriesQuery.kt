/*
 * Defines an Apollo GraphQL query that fetches one page of log entries for a single OpenShift
 * request inside an organization, and maps the JSON reply into nested immutable data classes. The
 * outer class gives the Apollo client its variables (two IDs and an optional page), the minified
 * query text, the operation name and the operation id. Parsing and request-body composition are
 * handed to Apollo helpers. On a reply, Data reads organization, which reads openShiftRequest,
 * then logEntries, then each Item and its Member. Each class keeps one RESPONSE_FIELDS table that
 * both its invoke reader and its marshaller walk in the same order.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.joda.time.DateTime

/**
 * Both IDs are required, and page is an Input wrapper that defaults to absent. An absent page is
 * left out of the variables entirely. A defined Input that holds null is still sent, with a null
 * value.
 */
data class OpenShiftRequestLogEntriesQuery(
    val organizationId: String,
    val requestId: String,
    val page: Input<Int> = Input.absent()
) : Query<OpenShiftRequestLogEntriesQuery.Data, OpenShiftRequestLogEntriesQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val m = mutableMapOf<String, Any?>()
            m["organizationId"] = organizationId
            m["requestId"] = requestId
            // The defined check separates "not given" from "given as null". Input.absent() yields
            // a map with only the two ID keys, while a defined page of 2 adds "page" to 2.
            if (page.defined) {
                m["page"] = page.value
            }
            return m
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The IDs go through the custom ID scalar, so any adapter registered for
                    // CustomType.ID applies, while page is written as a plain Int.
                    writer.writeCustom("organizationId", CustomType.ID, organizationId)
                    writer.writeCustom("requestId", CustomType.ID, requestId)
                    if (page.defined) {
                        writer.writeInt("page", page.value)
                    }
                }
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The root mapper that Apollo calls with a reader positioned on the response's data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { Data.invoke(it) }

    /**
     * The other parse overloads all funnel into this one: a ByteString is copied into an okio
     * Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries false and withQueryDocument true, as the three-argument overload
     * below names them, so the body carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the response data type and the wrapped type here, so it is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val organization: Organization?
    ) : Operation.Data {
        companion object {
            /**
             * The argument map tells Apollo that organization's id argument takes its value from
             * the organizationId variable. The true marks the field as nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("organization", "organization", mapOf("id" to mapOf(
                        "kind" to "Variable", 
                        "variableName" to "organizationId")
                ), true, null)
            )

            /**
             * readObject gives null when organization is null in the JSON, so a missing
             * organization yields Data(null) rather than an error.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                Data(
                    organization = readObject<Organization>(RESPONSE_FIELDS[0]) {`$reader`: ResponseReader ->
                        Organization.invoke(`$reader`)
                    }
                )
            }

            fun `Mapper`(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                Data.invoke(reader)
            }
        }

        /**
         * A null organization writes a null object, mirroring how it was read.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
        }
    }

    data class Organization(
        val __typename: String = "Organization",
        val openShiftRequest: OpenShiftRequest?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("openShiftRequest", "openShiftRequest", mapOf("id" to
                        mapOf("kind" to "Variable", "variableName" to "requestId")), true, null)
            )

            /**
             * __typename is declared non-optional, so a null or missing value throws a
             * NullPointerException through !! instead of falling back to the constructor default.
             */
            operator fun invoke(reader: ResponseReader): Organization = reader.run {
                Organization(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    openShiftRequest = readObject<OpenShiftRequest>(RESPONSE_FIELDS[1]) {`$reader`: ResponseReader ->
                        OpenShiftRequest.invoke(`$reader`)
                    }
                )
            }

            fun `Mapper`(): ResponseFieldMapper<Organization> = ResponseFieldMapper { reader ->
                Organization.invoke(reader)
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null openShiftRequest is written as null; otherwise the nested marshaller writes
            // its fields inside this object.
            writer.writeObject(RESPONSE_FIELDS[1], openShiftRequest?.marshaller())
        }
    }

    data class OpenShiftRequest(
        val __typename: String = "OpenShiftRequest",
        val logEntries: LogEntries?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("logEntries", "logEntries", mapOf("page" to mapOf("kind" to
                        "Variable", "variableName" to "page")), true, null)
            )

            operator fun invoke(reader: ResponseReader): OpenShiftRequest = reader.run {
                OpenShiftRequest(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    logEntries = readObject<LogEntries>(RESPONSE_FIELDS[1]) {`$reader`: ResponseReader ->
                        LogEntries.invoke(`$reader`)
                    }
                )
            }

            fun `Mapper`(): ResponseFieldMapper<OpenShiftRequest> = ResponseFieldMapper { reader ->
                OpenShiftRequest.invoke(reader)
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], logEntries?.marshaller())
        }
    }

    /**
     * One page of entries. Every field is required, so a reply that lacks any of them fails to
     * parse.
     */
    data class LogEntries(
        val __typename: String = "LogEntriesOpenShiftRequestList",
        val ipp: Int,
        val page: Int,
        val hasNextPage: Boolean,
        val items: List<Item>
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("ipp", "ipp", null, false, null),
                ResponseField.forInt("page", "page", null, false, null),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                ResponseField.forList("items", "items", null, false, null)
            )

            /**
             * Each scalar is read in table order and unwrapped with !!. A missing count or flag
             * therefore throws a NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): LogEntries = reader.run {
                LogEntries(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    ipp = readInt(RESPONSE_FIELDS[1])!!,
                    page = readInt(RESPONSE_FIELDS[2])!!,
                    hasNextPage = readBoolean(RESPONSE_FIELDS[3])!!,
                    items = readList<Item>(RESPONSE_FIELDS[4]) {`$reader`: ResponseReader.ListItemReader ->
                        `$reader`.readObject<Item> {`$reader`: ResponseReader ->
                            Item.invoke(`$reader`)
                        }
                    }!!.map { it!! }
                )
            }

            fun `Mapper`(): ResponseFieldMapper<LogEntries> = ResponseFieldMapper { reader ->
                LogEntries.invoke(reader)
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], ipp)
            writer.writeInt(RESPONSE_FIELDS[2], page)
            writer.writeBoolean(RESPONSE_FIELDS[3], hasNextPage)
            // The lambda's value is typed nullable, hence the safe call, though items itself is
            // non-null.
            writer.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter -> 
                        value?.forEach {
                        // Each Item is written as a nested object through its own marshaller,
                        // keeping the order the list was read in.
                        listItemWriter.writeObject(it.marshaller())
                        }
                    }
        }
    }

    /**
     * A single log entry with a required id, timestamp, message and author member.
     */
    data class Item(
        val __typename: String = "OpenShiftRequestLogEntry",
        val id: String,
        val createdAt: DateTime,
        val message: String,
        val member: Member
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forCustomType("createdAt", "createdAt", null, false,
                        CustomType.DATETIME, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forObject("member", "member", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Item = reader.run {
                Item(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    createdAt = readCustomType<DateTime>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                    message = readString(RESPONSE_FIELDS[3])!!,
                    member = readObject<Member>(RESPONSE_FIELDS[4]) {`$reader`: ResponseReader ->
                        Member.invoke(`$reader`)
                    }!!
                )
            }

            fun `Mapper`(): ResponseFieldMapper<Item> = ResponseFieldMapper { reader ->
                Item.invoke(reader)
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The same casts on the write side send id and createdAt back through the custom
            // scalar adapters.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, createdAt)
            writer.writeString(RESPONSE_FIELDS[3], message)
            writer.writeObject(RESPONSE_FIELDS[4], member.marshaller())
        }
    }

    data class Member(
        val __typename: String = "Member",
        val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Member = reader.run {
                Member(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(this)
                )
            }

            fun `Mapper`(): ResponseFieldMapper<Member> = ResponseFieldMapper { reader ->
                Member.invoke(reader)
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes into the same writer, so its fields land beside __typename in
            // the member object.
            fragments.marshaller().marshal(writer)
        }

        /**
         * Holds the named fragments spread into Member in the query; here only
         * simpleMemberFragment.
         */
        data class Fragments(
            val simpleMemberFragment: SimpleMemberFragment
        ) {
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The fragment field has null conditions, so the fragment is read for every
                 * member. A null result throws through !!.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    Fragments(
                        simpleMemberFragment = readFragment<SimpleMemberFragment>(RESPONSE_FIELDS[0]) {`$reader`:
                        ResponseReader ->
                            SimpleMemberFragment.invoke(`$reader`)
                        }!!
                    )
                }

                fun `Mapper`(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments.invoke(reader)
                }
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(simpleMemberFragment.marshaller())
            }
        }
    }

    companion object {
        /**
         * A fixed identifier that operationId() returns. It is a literal and is not recomputed
         * from QUERY_DOCUMENT at runtime.
         */
        const val OPERATION_ID: String = "50c20dbc12df9336de9d47e1d46a1be3f52e8701191ac8c873be3aedd932df63"

        /**
         * ${'$'} puts a literal dollar sign into the GraphQL variable names inside the Kotlin
         * string. trimMargin strips everything up to each |, and minify compacts the whitespace.
         * The fragment definition is included because the member selection spreads it. The
         * selections here must match each class's RESPONSE_FIELDS, so changing one side without
         * the other breaks parsing.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query openShiftRequestLogEntries(${'$'}organizationId: ID!, ${'$'}requestId: ID!, ${'$'}page: Int) {
          |  organization(id: ${'$'}organizationId) {
          |    __typename
          |    openShiftRequest(id: ${'$'}requestId) {
          |      __typename
          |      logEntries(page: ${'$'}page) {
          |        __typename
          |        ipp
          |        page
          |        hasNextPage
          |        items {
          |          __typename
          |          id
          |          createdAt
          |          message
          |          member {
          |            __typename
          |            ... simpleMemberFragment
          |          }
          |        }
          |      }
          |    }
          |  }
          |}
          |fragment simpleMemberFragment on Member {
          |  __typename
          |  id
          |  profile {
          |    __typename
          |    fullName
          |    pictureThumbUrl
          |  }
          |}
          """.trimMargin()
        )

        /**
         * The name returned by name(), which must equal the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "openShiftRequestLogEntries"
        }
    }
}
