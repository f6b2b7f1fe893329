/*
 * Builds the GraphQL query that fetches one page of members for an open shift request inside an
 * organization, and turns the server's JSON reply into nested data classes. The query class
 * supplies the query text, its operation id, its name and its variables. Its parse methods pass
 * bytes to SimpleOperationResponseParser, which builds Data through responseFieldMapper. Data
 * reads Organization, then OpenShiftRequest, OpenShiftRequestMembers, each Item and its Member,
 * with each step handing the nested reader down. Each nested class keeps a RESPONSE_FIELDS array
 * whose indexes are shared by its invoke reader and its marshaller, so the two must stay in the
 * same order.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.WeekTotalStatus
import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * organizationId and requestId are always sent, while order, query, page and ipp default to
 * Input.absent() and are left out of the request entirely. For example, a defined page with the
 * other three left absent sends a variable map with only organizationId, requestId and page.
 */
data class OpenShiftRequestVolunteersQuery(
        val organizationId: String,
        val requestId: String,
        val order: Input<String> = Input.absent(),
        val query: Input<String> = Input.absent(),
        val page: Input<Int> = Input.absent(),
        val ipp: Input<Int> = Input.absent()
) : Query<OpenShiftRequestVolunteersQuery.Data, OpenShiftRequestVolunteersQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query's own Data and the wrapped result type are the same class, so the parsed data is
     * returned as it is.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser calls this to build the root Data from the top-level reader, which
     * starts the chain of nested invoke calls.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { Data.invoke(it) }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in a fresh okio Buffer so both byte inputs go through the BufferedSource
        // overload and the same parser.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // With ScalarTypeAdapters.DEFAULT, custom scalars such as the ID arguments use the
        // library's default mapping.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passing false for autoPersistQueries and true for withQueryDocument puts the full query
        // text in the body.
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
        // Lets callers choose persisted-query mode, for example true and false to send only the
        // operation id without the query text.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
        // An absent Input leaves its key out of the map, but a defined Input whose value is null
        // still adds the key with null. So order defined as null yields "order" → null, and
        // omitting order yields no "order" key.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["organizationId"] = organizationId
            result["requestId"] = requestId
            if (order.defined) {
                result["order"] = order.value
            }
            if (query.defined) {
                result["query"] = query.value
            }
            if (page.defined) {
                result["page"] = page.value
            }
            if (ipp.defined) {
                result["ipp"] = ipp.value
            }
            return result
        }

        // Writes the same fields under the same conditions as valueMap, so the map and the
        // serialized body agree. The two ids go through the ID custom scalar adapter, and the
        // optional fields go through plain string and int writers.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("organizationId", CustomType.ID, organizationId)
            writer.writeCustom("requestId", CustomType.ID, requestId)
            if (order.defined) {
                writer.writeString("order", order.value)
            }
            if (query.defined) {
                writer.writeString("query", query.value)
            }
            if (page.defined) {
                writer.writeInt("page", page.value)
            }
            if (ipp.defined) {
                writer.writeInt("ipp", ipp.value)
            }
        }
    }

    /**
     * Root of the response, where organization is null when the server returns null for it.
     */
    data class Data(
        val organization: Organization?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
        }

        companion object {
            /**
             * Reads "organization" with its id argument bound to the organizationId variable. The
             * true flag marks the field as nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("organization", "organization", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "organizationId")), true, null)
            )

            /**
             * readObject gives null for a null field; otherwise the lambda builds Organization
             * from the nested reader.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return reader.run {
                    Data(
                            organization = readObject<Organization>(RESPONSE_FIELDS[0]) { reader -> Organization.invoke(reader) }
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { Data.invoke(it) }
        }
    }

    /**
     * The __typename default only matters when building by hand, because invoke always fills it
     * from the response.
     */
    data class Organization(
        val __typename: String = "Organization",
        val openShiftRequest: OpenShiftRequest?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], openShiftRequest?.marshaller())
        }

        companion object {
            /**
             * Index 0 is the non-null __typename, and index 1 is openShiftRequest with its id
             * argument taken from the requestId variable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("openShiftRequest", "openShiftRequest", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "requestId")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Organization {
                return reader.run {
                    Organization(
                            __typename = readString(RESPONSE_FIELDS[0])!!,
                            openShiftRequest = readObject<OpenShiftRequest>(RESPONSE_FIELDS[1]) { reader -> OpenShiftRequest.invoke(reader) }
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper<Organization> { Organization.invoke(it) }
        }
    }

    data class OpenShiftRequest(
        val __typename: String = "OpenShiftRequest",
        val openShiftRequestMembers: OpenShiftRequestMembers
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], openShiftRequestMembers.marshaller())
        }

        companion object {
            /**
             * openShiftRequestMembers passes all four optional variables as arguments. It is
             * marked non-null (false), matching the !! in invoke below.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("openShiftRequestMembers", "openShiftRequestMembers", mapOf<String, Any>("query" to mapOf<String, Any>("kind" to "Variable", "variableName" to "query"), "page" to mapOf<String, Any>("kind" to "Variable", "variableName" to "page"), "ipp" to mapOf<String, Any>("kind" to "Variable", "variableName" to "ipp"), "order" to mapOf<String, Any>("kind" to "Variable", "variableName" to "order")), false, null)
            )

            operator fun invoke(reader: ResponseReader): OpenShiftRequest {
                return reader.run {
                    OpenShiftRequest(
                            __typename = readString(RESPONSE_FIELDS[0])!!,
                            openShiftRequestMembers = readObject<OpenShiftRequestMembers>(RESPONSE_FIELDS[1]) { reader -> OpenShiftRequestMembers.invoke(reader) }!!
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<OpenShiftRequest> = ResponseFieldMapper<OpenShiftRequest> { OpenShiftRequest.invoke(it) }
        }
    }

    /**
     * One page of results. ipp and page are the values the server reports back, and hasNextPage is
     * its flag for whether another page exists.
     */
    data class OpenShiftRequestMembers(
        val __typename: String = "OpenShiftRequestMemberList",
        val ipp: Int,
        val page: Int,
        val hasNextPage: Boolean,
        val items: List<Item>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], ipp)
            writer.writeInt(RESPONSE_FIELDS[2], page)
            writer.writeBoolean(RESPONSE_FIELDS[3], hasNextPage)
            // Each item is written as a nested object in list order through its own marshaller.
            writer.writeList(RESPONSE_FIELDS[4], items) { items: List<Item>?, listItemWriter: ResponseWriter.ListItemWriter ->
                items?.forEach { item: Item -> listItemWriter.writeObject(item.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("ipp", "ipp", null, false, null),
                    ResponseField.forInt("page", "page", null, false, null),
                    ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                    ResponseField.forList("items", "items", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): OpenShiftRequestMembers {
                return reader.run {
                    OpenShiftRequestMembers(
                            __typename = readString(RESPONSE_FIELDS[0])!!,
                            ipp = readInt(RESPONSE_FIELDS[1])!!,
                            page = readInt(RESPONSE_FIELDS[2])!!,
                            hasNextPage = readBoolean(RESPONSE_FIELDS[3])!!,
                            items = readList<Item>(RESPONSE_FIELDS[4]) { reader -> reader.readObject<Item> { reader: ResponseReader -> Item.invoke(reader) } }!!.map { it!! }
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<OpenShiftRequestMembers> = ResponseFieldMapper<OpenShiftRequestMembers> { OpenShiftRequestMembers.invoke(it) }
        }
    }

    /**
     * Wraps one member entry, and the member must be present because of the !! in invoke.
     */
    data class Item(
        val __typename: String = "OpenShiftRequestMember",
        val member: Member
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], member.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("member", "member", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Item {
                return reader.run {
                    Item(
                            __typename = readString(RESPONSE_FIELDS[0])!!,
                            member = readObject<Member>(RESPONSE_FIELDS[1]) { reader -> Member.invoke(reader) }!!
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper<Item> { Item.invoke(it) }
        }
    }

    /**
     * The two totals and two statuses are all nullable, so a member can come back without week
     * figures. Its id and profile data arrive only through fragments.
     */
    data class Member(
        val __typename: String = "Member",
        val weekTotal: Int?,
        val weekTotalStatus: WeekTotalStatus?,
        val newWeekTotal: Int?,
        val newWeekTotalStatus: WeekTotalStatus?,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], weekTotal)
            // The enum is written as its rawValue string, and a null status writes null.
            writer.writeString(RESPONSE_FIELDS[2], weekTotalStatus?.rawValue)
            writer.writeInt(RESPONSE_FIELDS[3], newWeekTotal)
            writer.writeString(RESPONSE_FIELDS[4], newWeekTotalStatus?.rawValue)
            // The fragment's fields are written into this same writer, flattened into the member
            // object rather than nested under a key.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("weekTotal", "weekTotal", null, true, null),
                    ResponseField.forEnum("weekTotalStatus", "weekTotalStatus", null, true, null),
                    ResponseField.forInt("newWeekTotal", "newWeekTotal", null, true, null),
                    ResponseField.forEnum("newWeekTotalStatus", "newWeekTotalStatus", null, true, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Member {
                return reader.run {
                    Member(
                            __typename = readString(RESPONSE_FIELDS[0])!!,
                            weekTotal = readInt(RESPONSE_FIELDS[1]),
                            weekTotalStatus = readString(RESPONSE_FIELDS[2])?.let { WeekTotalStatus.safeValueOf(it) },
                            newWeekTotal = readInt(RESPONSE_FIELDS[3]),
                            newWeekTotalStatus = readString(RESPONSE_FIELDS[4])?.let { WeekTotalStatus.safeValueOf(it) },
                            fragments = Fragments.invoke(reader)
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper<Member> { Member.invoke(it) }
        }

        /**
         * Holds the SimpleMemberFragment parsed from the member's own fields.
         */
        data class Fragments(
            val simpleMemberFragment: SimpleMemberFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(simpleMemberFragment.marshaller())
            }

            companion object {
                /**
                 * The fragment entry is keyed on __typename with no conditions, so readFragment
                 * applies it to this member object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        Fragments(
                                simpleMemberFragment = readFragment(RESPONSE_FIELDS[0]) { reader -> SimpleMemberFragment.invoke(reader) }!!
                        )
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { Fragments.invoke(it) }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId(). The request composer can send this id for persisted queries
         * when autoPersistQueries is true.
         */
        const val OPERATION_ID: kotlin.String = "0e0a788393532b40ec87b83c5dd27bb60d37656dd900510ccfb92b40f5b33010"

        /**
         * Minified once when the companion object is initialized. ${'$'} produces a literal dollar
         * sign so Kotlin does not treat $organizationId as a string template. Every field selected
         * here is read through the matching RESPONSE_FIELDS entries, so a field added to the text
         * also needs an entry and a constructor property to be parsed.
         */
        val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify("""
        query openShiftRequestVolunteers(${'$'}organizationId: ID!, ${'$'}requestId: ID!, ${'$'}order: String, ${'$'}query: String, ${'$'}page: Int, ${'$'}ipp: Int) {
          organization(id: ${'$'}organizationId) {
            __typename
            openShiftRequest(id: ${'$'}requestId) {
              __typename
              openShiftRequestMembers(query: ${'$'}query, page: ${'$'}page, ipp: ${'$'}ipp, order: ${'$'}order) {
                __typename
                ipp
                page
                hasNextPage
                items {
                  __typename
                  member {
                    __typename
                    ... simpleMemberFragment
                    weekTotal
                    weekTotalStatus
                    newWeekTotal
                    newWeekTotalStatus
                  }
                }
              }
            }
          }
        }
        fragment simpleMemberFragment on Member {
          __typename
          id
          profile {
            __typename
            fullName
            pictureThumbUrl
          }
        }
        """.trimIndent())

        /**
         * Returns the same name as the query declaration in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "openShiftRequestVolunteers"
            }
        }
    }
}
