/*
 * Defines a GraphQL query that fetches one page of an organization's scheduler log entries, and
 * maps the JSON reply into nested data classes. The query instance holds the variables, which
 * variables() exposes both as a map and as a JSON marshaller; composeRequestBody sends them along
 * with QUERY_DOCUMENT. The parse overloads all end in SimpleOperationResponseParser, which reads
 * through responseFieldMapper, then Data, Organization, SchedulerLogEntries, Item, Member and
 * Fragments. In each nested class, invoke (reading) and marshaller (writing) index the same
 * RESPONSE_FIELDS array, so the positions in that array must stay in step with both methods.
 */
package com.zalsato.android.graphql.Scheduler.Logs

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.SchedulerFiltersInput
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Each constructor property is one GraphQL variable. Optional ones default to Input.absent(), so
 * the variable is left out of the request entirely rather than sent as null.
 */
data class SchedulerLogEntriesQuery(
    val organizationId: String,
    val date: Input<LocalDate> = Input.absent(),
    val page: Int,
    val query: Input<String> = Input.absent(),
    val filters: SchedulerFiltersInput,
    val onlyPending: Input<Boolean> = Input.absent()
) : Query<SchedulerLogEntriesQuery.Data, SchedulerLogEntriesQuery.Data, Operation.Variables>
{
    /**
     * Returns the fixed OPERATION_ID constant instead of computing anything from the document at
     * call time.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns the parsed data unchanged, because the query uses Data both as its raw data type and
     * as its wrapped type.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Hands out the single variables object built for this instance, so repeated calls do not
     * rebuild it.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Parsing starts here: the mapper reads the top-level data object and delegates to
     * Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * Both ByteString overloads and both overloads without adapters funnel into this one, so any
     * change to parsing belongs here.
     */
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        // Copies the bytes into an in-memory okio Buffer so the source-based parser can read them.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        // Falls back to ScalarTypeAdapters.DEFAULT; the ID, DATE and DATETIME custom scalars then
        // decode with whatever those default adapters provide.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The positional false and true mean no automatic persisted query and the full document
        // included, the same as the no-argument overload but with the caller's adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
        override fun valueMap(): Map<String, Any?> {
            // Required variables are always put in the map. Optional ones are put only when their
            // Input is defined, so with date absent and page 2 the map is {organizationId, page=2,
            // filters}. A defined Input whose value is null still adds a null entry.
            val result = mutableMapOf<String, Any?>()
            result["organizationId"] = organizationId
            if (date.defined) {
                result["date"] = date.value
            }
            result["page"] = page
            if (query.defined) {
                result["query"] = query.value
            }
            // Stores the input object itself here, whereas the marshaller below serializes it
            // through filters.marshaller().
            result["filters"] = filters
            if (onlyPending.defined) {
                result["onlyPending"] = onlyPending.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the same variables as valueMap, in the same order. organizationId and date go
            // through the ID and DATE scalar adapters, so they need adapters that accept a String
            // and a LocalDate.
            return InputFieldMarshaller {
                writer ->
                writer.writeCustom("organizationId", CustomType.ID, organizationId)
                if (date.defined) {
                    writer.writeCustom("date", CustomType.DATE, date.value)
                }
                writer.writeInt("page", page)
                if (query.defined) {
                    writer.writeString("query", query.value)
                }
                writer.writeObject("filters", filters.marshaller())
                if (onlyPending.defined) {
                    writer.writeBoolean("onlyPending", onlyPending.value)
                }
            }
        }
    }


    /**
     * Root of the response. organization is nullable because its field below is declared optional,
     * which is the true argument.
     */
    data class Data(val organization: Organization?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            // Passes null to writeObject when organization is null, so a serialized copy keeps the
            // null instead of an empty object.
            return ResponseFieldMarshaller {
                writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    organization?.marshaller(),
                )
            }
        }

        companion object {
            /**
             * The arguments map binds the field argument "id" to the variable named
             * "organizationId". That name must match the key used in valueMap and in
             * QUERY_DOCUMENT, or the binding resolves to nothing.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "organization",
                    "organization",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "organizationId"
                        )
                    ),
                    true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    organization = reader.readObject(RESPONSE_FIELDS[0]) { reader
                        -> Organization.invoke(reader)
                    }
                )
            }

            /**
             * A factory function with a class-like name: every call returns a new mapper that
             * simply delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data {
                    return Data.invoke(responseReader)
                }
            }
        }
    }

    data class Organization(
        val `__typename`: String = "Organization",
        val schedulerLogEntries: SchedulerLogEntries?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    `__typename`,
                )
                writer.writeObject(
                    RESPONSE_FIELDS[1],
                    schedulerLogEntries?.marshaller(),
                )
            }
        }

        companion object {
            /**
             * Binds all five schedulerLogEntries arguments to variables of the same names. An
             * optional variable left out of the request makes the server use the default declared
             * in the document, which is false for onlyPending.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "schedulerLogEntries",
                    "schedulerLogEntries",
                    mapOf(
                        "date" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "date"
                        ),
                        "page" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "page"
                        ),
                        "query" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "query"
                        ),
                        "filters" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "filters"
                        ),
                        "onlyPending" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "onlyPending"
                        )
                    ),
                    true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Organization {
                return Organization(
                    `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
                    schedulerLogEntries = reader.readObject(RESPONSE_FIELDS[1]) { reader
                        -> SchedulerLogEntries.invoke(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Organization> = object : ResponseFieldMapper<Organization> {
                override fun map(responseReader: ResponseReader): Organization {
                    return Organization.invoke(responseReader)
                }
            }
        }
    }

    /**
     * One page of results: page echoes the page the server returned, and hasNextPage reports
     * whether more entries follow.
     */
    data class SchedulerLogEntries(
        val `__typename`: String = "LogEntriesSchedulerList",
        val page: Int,
        val hasNextPage: Boolean,
        val items: List<Item>
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    `__typename`,
                )
                writer.writeInt(
                    RESPONSE_FIELDS[1],
                    page,
                )
                writer.writeBoolean(
                    RESPONSE_FIELDS[2],
                    hasNextPage,
                )
                // The lambda receives the list and writes each Item as a nested object using that
                // item's own marshaller. The list?. guard only matters if a null list is ever
                // passed.
                writer.writeList(
                    RESPONSE_FIELDS[3],
                    items,
                ) {
                    list,
                    listItemWriter ->
                    list?.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("page", "page", null, false, null),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                ResponseField.forList("items", "items", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): SchedulerLogEntries {
                return SchedulerLogEntries(
                    `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
                    page = reader.readInt(RESPONSE_FIELDS[1])!!,
                    hasNextPage = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                    items = reader.readList(RESPONSE_FIELDS[3]) {
                        reader -> reader.readObject {
                            reader -> Item.invoke(reader)
                        }
                    }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<SchedulerLogEntries> = object : ResponseFieldMapper<SchedulerLogEntries> {
                override fun map(responseReader: ResponseReader): SchedulerLogEntries {
                    return SchedulerLogEntries.invoke(responseReader)
                }
            }
        }
    }

    /**
     * createdAt and date are decoded into Joda types by the custom-scalar adapters. id is a String
     * carried as the ID scalar.
     */
    data class Item(
        val `__typename`: String = "SchedulerLogEntry",
        val id: String,
        val createdAt: DateTime,
        val date: LocalDate,
        val key: String,
        val message: String,
        val member: Member
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    `__typename`,
                )
                // The cast is needed because writeCustom takes a CustomTypeField. It succeeds only
                // because index 1 was built with forCustomType; a different factory at that index
                // would throw ClassCastException.
                writer.writeCustom(
                    RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                    id,
                )
                writer.writeCustom(
                    RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
                    createdAt,
                )
                writer.writeCustom(
                    RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
                    date,
                )
                writer.writeString(
                    RESPONSE_FIELDS[4],
                    key,
                )
                writer.writeString(
                    RESPONSE_FIELDS[5],
                    message,
                )
                writer.writeObject(
                    RESPONSE_FIELDS[6],
                    member.marshaller(),
                )
            }
        }

        companion object {
            /**
             * The order here fixes the indices that both invoke and marshaller use: 0 typename, 1
             * id, 2 createdAt, 3 date, 4 key, 5 message, 6 member.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, null),
                ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, null),
                ResponseField.forString("key", "key", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forObject("member", "member", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Item {
                return Item(
                    `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    createdAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                    date = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
                    key = reader.readString(RESPONSE_FIELDS[4])!!,
                    message = reader.readString(RESPONSE_FIELDS[5])!!,
                    member = reader.readObject(RESPONSE_FIELDS[6]) { reader
                        -> Member.invoke(reader)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Item> = object : ResponseFieldMapper<Item> {
                override fun map(responseReader: ResponseReader): Item {
                    return Item.invoke(responseReader)
                }
            }
        }
    }

    /**
     * Apart from __typename, a member's data arrives only through the shared simpleMemberFragment.
     */
    data class Member(
        val `__typename`: String = "Member",
        val fragments: Fragments
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    `__typename`,
                )
                // Runs the fragment marshaller on the same writer, so the fragment's fields land
                // in the member's own JSON object rather than in a nested one.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * Only index 0 is read in this class. The fragment's data comes from Fragments, using
             * its own field list.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Member {
                return Member(
                    `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Member> = object : ResponseFieldMapper<Member> {
                override fun map(responseReader: ResponseReader): Member {
                    return Member.invoke(responseReader)
                }
            }
        }

        /**
         * Wraps the reusable SimpleMemberFragment, so screens can share member handling with other
         * queries that spread the same fragment.
         */
        data class Fragments(
            val simpleMemberFragment: SimpleMemberFragment
        ) {

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeFragment(simpleMemberFragment.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        simpleMemberFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                            reader -> SimpleMemberFragment.invoke(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
                    override fun map(responseReader: ResponseReader): Fragments {
                        return Fragments.invoke(responseReader)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Returned as-is by operationId(). Nothing here derives it from QUERY_DOCUMENT, so editing
         * the document does not change this value.
         */
        const val OPERATION_ID: String = "05f7c6985173aabef2262c5a192536476f1bb78f1ee9c4e108319cfa5df59390"

        /**
         * Minified once, when the companion is initialized. The fragment definition must travel in
         * the same document, because GraphQL rejects a spread (...simpleMemberFragment) whose
         * fragment is not defined in the request.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query schedulerLogEntries(\$organizationId: ID!, \$date: Date, \$page: Int!, \$query: String, \$filters: SchedulerFiltersInput!, \$onlyPending: Boolean = false) {\n" +
                "  organization(id: \$organizationId) {\n" +
                "    __typename\n" +
                "    schedulerLogEntries(date: \$date, page: \$page, query: \$query, filters: \$filters, onlyPending: \$onlyPending) {\n" +
                "      __typename\n" +
                "      page\n" +
                "      hasNextPage\n" +
                "      items {\n" +
                "        __typename\n" +
                "        id\n" +
                "        createdAt\n" +
                "        date\n" +
                "        key\n" +
                "        message\n" +
                "        member {\n" +
                "          __typename\n" +
                "          ...simpleMemberFragment\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment simpleMemberFragment on Member {\n" +
                "  __typename\n" +
                "  id\n" +
                "  profile {\n" +
                "    __typename\n" +
                "    fullName\n" +
                "    pictureThumbUrl\n" +
                "  }\n" +
                "}"
        )

        /**
         * The returned name matches the operation name declared in QUERY_DOCUMENT, "query
         * schedulerLogEntries".
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "schedulerLogEntries"
            }
        }
    }
}
