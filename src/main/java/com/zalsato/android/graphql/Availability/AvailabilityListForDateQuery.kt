/*
 * Describes one GraphQL query, availabilityListForDate, for the Apollo runtime. The constructor
 * takes an organization id and three LocalDate values, exposes them as operation variables, and
 * supplies the query text from which the request body is built. Responses flow the other way:
 * parse hands the JSON to SimpleOperationResponseParser, which calls responseFieldMapper. Data
 * then builds Member and each nested class through their companion invoke functions, each reading
 * fields by position from a private RESPONSE_FIELDS array. Each nested class also has a marshaller
 * that writes those fields back in the same order, so readers, writers, arrays and query document
 * must stay aligned.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.fragment.AvailabilityEventFragment
import com.zalsato.android.graphql.fragment.AvailabilityListFragment
import com.zalsato.android.graphql.fragment.OrganizationAvailabilityListFragment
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
import org.joda.time.LocalDate

/**
 * The four constructor properties are the only inputs, and as data class properties they alone
 * decide equals and hashCode, so two queries with the same id and dates compare equal. Data serves
 * as both the parsed type and the wrapped type, which is why wrapData can return its argument
 * unchanged.
 */
data class AvailabilityListForDateQuery(
    val organizationId: String,
    val date: LocalDate,
    val from: LocalDate,
    val to: LocalDate
) : Query<AvailabilityListForDateQuery.Data, AvailabilityListForDateQuery.Data, Operation.Variables> {

    /**
     * Holds the member's organization as selected in the query. The typename and the date check
     * are read directly, while the remaining organization fields arrive through the
     * organizationAvailabilityListFragment spread.
     */
    data class Organization(
        val __typename: String = "Organization",
        val dateIsValidForAvailability: Boolean,
        val fragments: Fragments
    ) {

        /**
         * Groups the fragment spreads selected on this object; here there is exactly one.
         */
        data class Fragments(
            val organizationAvailabilityListFragment: OrganizationAvailabilityListFragment
        ) {

            /**
             * Writes the fragment's own fields into the same object the parent marshaller is
             * writing, not under a nested key, mirroring how the spread is flattened in the query.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(organizationAvailabilityListFragment.marshaller())
                }
            }

            companion object {

                /**
                 * A fragment entry keyed on __typename; the reader uses it to pass the same object
                 * data to the fragment's constructor instead of looking up a child field.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * Reads from the parent's reader, so it must be called while that reader still
                 * points at the organization object. The !! turns an absent fragment into a
                 * NullPointerException, so a response whose typename does not match the fragment
                 * fails parsing here.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val organizationAvailabilityListFragment = reader.readFragment<OrganizationAvailabilityListFragment>(RESPONSE_FIELDS[0]) { reader ->
                        OrganizationAvailabilityListFragment(reader)
                    }!!
                    return Fragments(organizationAvailabilityListFragment)
                }

                /**
                 * Lets Apollo parse this fragment group on its own from any reader positioned at
                 * an organization object.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { Fragments(it) }
                }
            }

        }

        /**
         * Writes follow RESPONSE_FIELDS order, index 0, then index 1, then the fragment fields,
         * matching the order in which invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], dateIsValidForAvailability)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {

            /**
             * Entry 1 carries the date argument as a variable reference, kind Variable with name
             * date, rather than as a literal value; it points at the date key in the query's
             * variables.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("dateIsValidForAvailability", "dateIsValidForAvailability", mapOf("date" to mapOf("kind" to "Variable", "variableName" to "date")), false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * Reads the typename and the boolean first, then passes the same reader to
             * Fragments.invoke. Both required reads use !!, so a null or missing value throws
             * instead of yielding a partial Organization.
             */
            operator fun invoke(reader: ResponseReader): Organization {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val dateIsValidForAvailability = reader.readBoolean(RESPONSE_FIELDS[1])!!
                val fragments = Fragments.invoke(reader)
                return Organization(
                    __typename,
                    dateIsValidForAvailability,
                    fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Organization> {
                return ResponseFieldMapper { Organization(it) }
            }
        }

    }

    /**
     * One element of the availabilityEvents list. Apart from the typename, its data lives entirely
     * in availabilityEventFragment, which is read and written the same way as Organization's
     * fragment.
     */
    data class AvailabilityEvent(
        val __typename: String = "AvailabilityEvent",
        val fragments: Fragments
    ) {

        data class Fragments(
            val availabilityEventFragment: AvailabilityEventFragment
        ) {

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(availabilityEventFragment.marshaller())
                }
            }

            companion object {

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * Same shape as the other Fragments readers: the !! makes a missing
                 * availabilityEventFragment a parse failure rather than a null field.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val availabilityEventFragment = reader.readFragment<AvailabilityEventFragment>(RESPONSE_FIELDS[0]) { reader ->
                        AvailabilityEventFragment(reader)
                    }!!
                    return Fragments(availabilityEventFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { Fragments(it) }
                }
            }

        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * Reads the typename at index 0, then the fragment from the same reader, because the
             * fragment fields are not nested under a key.
             */
            operator fun invoke(reader: ResponseReader): AvailabilityEvent {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return AvailabilityEvent(
                    __typename,
                    fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<AvailabilityEvent> {
                return ResponseFieldMapper { AvailabilityEvent(it) }
            }
        }

    }

    /**
     * Receives the availabilityLists field under the alias pendingAvailabilityLists and selects
     * only its count, not its items.
     */
    data class PendingAvailabilityLists(
        val __typename: String = "AvailabilityListList",
        val totalCount: Int
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // totalCount is a non-null Int in both directions; invoke uses !!, so a null count
                // in the response throws.
                writer.writeInt(RESPONSE_FIELDS[1], totalCount)
            }
        }

        companion object {

            /**
             * Two plain scalar fields. Unlike the fragment holders, nothing here needs a variable
             * reference or a fragment entry.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("totalCount", "totalCount", null, false, null))

            operator fun invoke(reader: ResponseReader): PendingAvailabilityLists {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val totalCount = reader.readInt(RESPONSE_FIELDS[1])!!
                return PendingAvailabilityLists(
                    __typename,
                    totalCount
                )
            }

            fun Mapper(): ResponseFieldMapper<PendingAvailabilityLists> {
                return ResponseFieldMapper { PendingAvailabilityLists(it) }
            }
        }

    }

    /**
     * An element of pendingAvailabilityListsForWeek.items. It carries an availabilityListFragment
     * exactly as AvailabilityList below does; the two classes have the same shape but are separate
     * types, one for each position in the response.
     */
    data class Item(
        val __typename: String = "AvailabilityList",
        val fragments: Fragments
    ) {

        data class Fragments(
            val availabilityListFragment: AvailabilityListFragment
        ) {

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(availabilityListFragment.marshaller())
                }
            }

            companion object {

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    val availabilityListFragment = reader.readFragment<AvailabilityListFragment>(RESPONSE_FIELDS[0]) { reader ->
                        AvailabilityListFragment(reader)
                    }!!
                    return Fragments(availabilityListFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { Fragments(it) }
                }
            }

        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            /**
             * Same two-step read as AvailabilityEvent: first the typename, then the fragment taken
             * from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Item {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return Item(
                    __typename,
                    fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Item> {
                return ResponseFieldMapper { Item(it) }
            }
        }

    }

    /**
     * The second alias of availabilityLists, filtered by the date variable as well as by type
     * pending. Unlike PendingAvailabilityLists, it selects the items along with the count.
     */
    data class PendingAvailabilityListsForWeek(
        val __typename: String = "AvailabilityListList",
        val items: List<Item>,
        val totalCount: Int
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The callback receives the whole list and writes each Item as a nested object
                // through that item's own marshaller. Because of the values?. guard, a null list
                // writes no elements.
                writer.writeList(RESPONSE_FIELDS[1], items) { values, listItemWriter ->
                    values?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
                writer.writeInt(RESPONSE_FIELDS[2], totalCount)
            }
        }

        companion object {

            /**
             * Entry 1 is declared non-optional, which matches the !! on the list read in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("items", "items", null, false, null), ResponseField.forInt("totalCount", "totalCount", null, false, null))

            operator fun invoke(reader: ResponseReader): PendingAvailabilityListsForWeek {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each element is read as an object through Item.invoke. The !! after readList
                // throws if items is null, and map { it!! } throws on any null element. For a
                // three-element list with all objects present, the result is a List of three Items
                // in response order.
                val items = reader.readList<Item>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Item> { reader -> Item(reader) }
                }!!.map { it!! }
                // totalCount is read on its own after the list; nothing here checks it against
                // items.size.
                val totalCount = reader.readInt(RESPONSE_FIELDS[2])!!
                return PendingAvailabilityListsForWeek(
                    __typename,
                    items,
                    totalCount
                )
            }

            fun Mapper(): ResponseFieldMapper<PendingAvailabilityListsForWeek> {
                return ResponseFieldMapper { PendingAvailabilityListsForWeek(it) }
            }
        }

    }

    /**
     * The availabilityList field selected with the date argument. Member holds it as nullable
     * because it is the only entry marked optional in Member's array.
     */
    data class AvailabilityList(
        val __typename: String = "AvailabilityList",
        val fragments: Fragments
    ) {

        data class Fragments(
            val availabilityListFragment: AvailabilityListFragment
        ) {

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(availabilityListFragment.marshaller())
                }
            }

            companion object {

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    val availabilityListFragment = reader.readFragment<AvailabilityListFragment>(RESPONSE_FIELDS[0]) { reader ->
                        AvailabilityListFragment(reader)
                    }!!
                    return Fragments(availabilityListFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { Fragments(it) }
                }
            }

        }

        /**
         * Writes the typename and then the fragment. Member calls this through ?., so when there
         * is no list it passes null instead of calling it.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: ResponseReader): AvailabilityList {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return AvailabilityList(
                    __typename,
                    fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<AvailabilityList> {
                return ResponseFieldMapper { AvailabilityList(it) }
            }
        }

    }

    /**
     * The root selection under member. It collects the organization, the events between from and
     * to, the two pending-list aliases and the list for date. Every property is required except
     * availabilityList, matching the optional flags in RESPONSE_FIELDS.
     */
    data class Member(
        val __typename: String = "Member",
        val id: String,
        val organization: Organization,
        val availabilityEvents: List<AvailabilityEvent>,
        val pendingAvailabilityLists: PendingAvailabilityLists,
        val pendingAvailabilityListsForWeek: PendingAvailabilityListsForWeek,
        val availabilityList: AvailabilityList?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast relies on index 1 being built with forCustomType. Moving another kind
                // of field to that index would throw ClassCastException both here and in invoke.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeObject(RESPONSE_FIELDS[2], organization.marshaller())
                // Events are written one at a time with each event's marshaller, in list order, so
                // writing back keeps the order in which they were read.
                writer.writeList(RESPONSE_FIELDS[3], availabilityEvents) { values, listItemWriter ->
                    values?.forEach { event ->
                        listItemWriter.writeObject(event.marshaller())
                    }
                }
                writer.writeObject(RESPONSE_FIELDS[4], pendingAvailabilityLists.marshaller())
                writer.writeObject(RESPONSE_FIELDS[5], pendingAvailabilityListsForWeek.marshaller())
                // The ?. call passes null as the marshaller when no list exists for the date.
                writer.writeObject(RESPONSE_FIELDS[6], availabilityList?.marshaller())
            }
        }

        companion object {

            /**
             * Entries 4 and 5 share the schema field availabilityLists but have different response
             * names, which are the aliases, and different arguments. Entry 4 uses the literal type
             * pending, and entry 5 adds the date variable. Entry 3 takes from and to as variable
             * references. Only entry 6 is optional, so it is the only field read without !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forObject("organization", "organization", null, false, null), ResponseField.forList("availabilityEvents", "availabilityEvents", mapOf("from" to mapOf("kind" to "Variable", "variableName" to "from"), "to" to mapOf("kind" to "Variable", "variableName" to "to")), false, null), ResponseField.forObject("pendingAvailabilityLists", "availabilityLists", mapOf("type" to "pending"), false, null), ResponseField.forObject("pendingAvailabilityListsForWeek", "availabilityLists", mapOf("type" to "pending", "date" to mapOf("kind" to "Variable", "variableName" to "date")), false, null), ResponseField.forObject("availabilityList", "availabilityList", mapOf("date" to mapOf("kind" to "Variable", "variableName" to "date")), true, null))

            /**
             * Reads all seven fields in array order, passing each object field to its nested
             * class's own invoke. A null in any required object or list, or in any element of
             * availabilityEvents, throws a NullPointerException, and the whole member fails to
             * parse.
             */
            operator fun invoke(reader: ResponseReader): Member {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val organization = reader.readObject<Organization>(RESPONSE_FIELDS[2]) { reader -> Organization(reader) }!!
                val availabilityEvents = reader.readList<AvailabilityEvent>(RESPONSE_FIELDS[3]) { listItemReader ->
                    listItemReader.readObject<AvailabilityEvent> { reader -> AvailabilityEvent(reader) }
                }!!.map { it!! }
                val pendingAvailabilityLists = reader.readObject<PendingAvailabilityLists>(RESPONSE_FIELDS[4]) { reader -> PendingAvailabilityLists(reader) }!!
                val pendingAvailabilityListsForWeek = reader.readObject<PendingAvailabilityListsForWeek>(RESPONSE_FIELDS[5]) { reader -> PendingAvailabilityListsForWeek(reader) }!!
                // No !! here: when the member has no list for the given date, this value stays
                // null.
                val availabilityList = reader.readObject<AvailabilityList>(RESPONSE_FIELDS[6]) { reader -> AvailabilityList(reader) }
                return Member(
                    __typename,
                    id,
                    organization,
                    availabilityEvents,
                    pendingAvailabilityLists,
                    pendingAvailabilityListsForWeek,
                    availabilityList
                )
            }

            fun Mapper(): ResponseFieldMapper<Member> {
                return ResponseFieldMapper { Member(it) }
            }
        }

    }

    /**
     * Root of the response. member is null whenever the response carries null for it, so callers
     * must check it before reaching anything nested.
     */
    data class Data(
        val member: Member?
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
            }
        }

        companion object {

            /**
             * The single root field takes organizationId as a variable reference and is optional,
             * so invoke reads it without !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("member", "member", mapOf("organizationId" to mapOf("kind" to "Variable", "variableName" to "organizationId")), true, null))

            operator fun invoke(reader: ResponseReader): Data {
                // A null member yields Data(null) instead of an exception; nothing below member is
                // parsed unless member is present.
                val member = reader.readObject<Member>(RESPONSE_FIELDS[0]) { reader -> Member(reader) }
                return Data(
                    member
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { Data(it) }
            }
        }

    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Maps each variable name to its raw value, with the dates kept as LocalDate objects. The
        // keys must match the $ names in QUERY_DOCUMENT and the variableName entries in the
        // RESPONSE_FIELDS arrays.
        override fun valueMap(): Map<String, Any?> = mapOf(
            "organizationId" to organizationId,
            "date" to date,
            "from" to from,
            "to" to to
        )

        // Writes the variables JSON for the request. The id goes out as a plain string, and each
        // date goes through the adapter that the active ScalarTypeAdapters maps to
        // CustomType.DATE, so that adapter decides the date format.
        override fun marshaller() = InputFieldMarshaller.invoke { writer ->
            writer.writeString("organizationId", organizationId)
            writer.writeCustom("date", CustomType.DATE, date)
            writer.writeCustom("from", CustomType.DATE, from)
            writer.writeCustom("to", CustomType.DATE, to)
        }
    }

    /**
     * Returns the minified text built once in the companion object; every instance returns the
     * same string.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point for parsing: Apollo calls this mapper with a reader positioned at the response's
     * data object, and Data.invoke works down the tree from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * The BufferedSource overload does the actual work; the other three parse overloads all end up
     * here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT instead of a caller-supplied set, so custom scalars such as
     * CustomType.ID are decoded with whatever adapters that set provides.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses the same default for raw bytes and passes through the ByteString overload above.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text with autoPersistQueries off, using the caller's adapters for the
     * DATE variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * The only overload that passes the caller's autoPersistQueries and withQueryDocument flags
     * through; the other two fix them at false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Returns the companion constant, which is the same for every instance whatever the variables
     * are.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Data is already the wrapped type declared in Query, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
        const val OPERATION_ID: String = "c3a49875f839522dbfc9dc995a2f2233d5b298b23610679e36b45fa9edce6ee8"

        /**
         * The query is followed by every fragment it uses, including those reached only through
         * other fragments, such as profileFields, availabilityListRequestFragment and
         * availabilityFragment inside availabilityListFragment. A GraphQL server rejects a
         * document that spreads an undefined fragment. QueryDocumentMinifier compacts the
         * whitespace once, when the companion object is initialised.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query availabilityListForDate(\$organizationId: ID!, \$date: Date!, \$from: Date!, \$to: Date!) {\n" +
                "  member(organizationId: \$organizationId) {\n" +
                "    __typename\n" +
                "    id\n" +
                "    organization {\n" +
                "      __typename\n" +
                "      ... organizationAvailabilityListFragment\n" +
                "      dateIsValidForAvailability(date: \$date)\n" +
                "    }\n" +
                "    availabilityEvents(from: \$from, to: \$to) {\n" +
                "      __typename\n" +
                "      ... availabilityEventFragment\n" +
                "    }\n" +
                "    pendingAvailabilityLists : availabilityLists(type: pending) {\n" +
                "      __typename\n" +
                "      totalCount\n" +
                "    }\n" +
                "    pendingAvailabilityListsForWeek : availabilityLists(type: pending, date: \$date) {\n" +
                "      __typename\n" +
                "      items {\n" +
                "        __typename\n" +
                "        ... availabilityListFragment\n" +
                "      }\n" +
                "      totalCount\n" +
                "    }\n" +
                "    availabilityList(date: \$date) {\n" +
                "      __typename\n" +
                "      ... availabilityListFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment organizationAvailabilityListFragment on Organization {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  availabilityDaysNotice\n" +
                "  availabilitiesNeedApproval\n" +
                "  availabilityPreferencesEnabled\n" +
                "  weekDayStart\n" +
                "  dayStart\n" +
                "  dayEnd\n" +
                "}\n" +
                "fragment availabilityEventFragment on AvailabilityEvent {\n" +
                "  __typename\n" +
                "  date\n" +
                "  color\n" +
                "}\n" +
                "fragment availabilityListFragment on AvailabilityList {\n" +
                "  __typename\n" +
                "  id\n" +
                "  organizationId\n" +
                "  name\n" +
                "  note\n" +
                "  status\n" +
                "  repeatInterval\n" +
                "  startDate\n" +
                "  endDate\n" +
                "  weekMaximum\n" +
                "  weekMinimum\n" +
                "  createdAt\n" +
                "  updatedAt\n" +
                "  organization {\n" +
                "    __typename\n" +
                "    ... organizationAvailabilityListFragment\n" +
                "  }\n" +
                "  member {\n" +
                "    __typename\n" +
                "    id\n" +
                "    ... profileFields\n" +
                "  }\n" +
                "  createdBy {\n" +
                "    __typename\n" +
                "    id\n" +
                "    ... profileFields\n" +
                "  }\n" +
                "  request {\n" +
                "    __typename\n" +
                "    ... availabilityListRequestFragment\n" +
                "  }\n" +
                "  availabilities {\n" +
                "    __typename\n" +
                "    ... availabilityFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment profileFields on Member {\n" +
                "  __typename\n" +
                "  profile {\n" +
                "    __typename\n" +
                "    fullName\n" +
                "    pictureThumbUrl\n" +
                "  }\n" +
                "}\n" +
                "fragment availabilityListRequestFragment on AvailabilityListRequest {\n" +
                "  __typename\n" +
                "  id\n" +
                "  index\n" +
                "  commentsCount\n" +
                "  createdAt\n" +
                "  updatedAt\n" +
                "  approvedAt\n" +
                "  canceledAt\n" +
                "  declinedAt\n" +
                "  approver {\n" +
                "    __typename\n" +
                "    ... profileFields\n" +
                "  }\n" +
                "  canceler {\n" +
                "    __typename\n" +
                "    ... profileFields\n" +
                "  }\n" +
                "  decliner {\n" +
                "    __typename\n" +
                "    ... profileFields\n" +
                "  }\n" +
                "}\n" +
                "fragment availabilityFragment on Availability {\n" +
                "  __typename\n" +
                "  id\n" +
                "  day\n" +
                "  allDay\n" +
                "  startAt\n" +
                "  endAt\n" +
                "  startAtI\n" +
                "  endAtI\n" +
                "  available\n" +
                "}"
        )

        /**
         * Returns the operation name; it matches the name that follows the query keyword in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "availabilityListForDate"
        }
    }
}
