/*
 * Defines an Apollo GraphQL query that fetches one page of scheduler change pairs for an
 * organization, where each pair has a change kind and optional old and new shifts described by a
 * shared fragment. The outer class holds the three variables, supplies the query text and turns a
 * JSON response into the nested Data, Organization, SchedulerChangesPairs, Item and Old/New_ tree.
 * Each nested type pairs a private RESPONSE_FIELDS array with an invoke that reads through a
 * ResponseReader and a marshaller that writes back by the same indices, so array order, read order
 * and write order must stay aligned. Parsing goes through SimpleOperationResponseParser with
 * responseFieldMapper, and request bodies come from OperationRequestBodyComposer using the
 * variables marshaller.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.SchedulerChangesType
import com.zalsato.android.graphql.type.SchedulerFiltersInput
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

/**
 * The three constructor values are the query's variables; being a data class, two queries with
 * equal filters, organizationId and page compare equal.
 */
data class SchedulerChangesPairsQuery(
    val filters: SchedulerFiltersInput,
    val organizationId: String,
    val page: Int
) : Query<SchedulerChangesPairsQuery.Data, SchedulerChangesPairsQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID, the identifier the composer can send when a request body is
     * built with autoPersistQueries enabled.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified document built once in the companion object.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Root of the response; organization is nullable because its ResponseField is declared
     * optional, so a null organization from the server parses without error.
     */
    data class Data(val organization: Organization?) : Operation.Data {
        /**
         * A null organization passes a null marshaller to writeObject, so the field is still
         * written, as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
        }

        companion object {
            /**
             * The arguments map records that organization takes its id from the organizationId
             * variable, matching organization(id: $organizationId) in QUERY_DOCUMENT; it must
             * change together with that text.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("organization",
                            "organization",
                            mapOf("id" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "organizationId"
                            )
                            ), true, null)
            )

            /**
             * Delegates the nested object to Organization.invoke through readObject, so a null
             * organization in the JSON leaves the property null instead of reaching the nested
             * reader.
             */
            fun invoke(reader: ResponseReader) = Data(
                organization = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                    Organization.invoke(reader)
                }
            )

            /**
             * Wraps invoke so callers can pass it wherever a ResponseFieldMapper is expected.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The __typename default applies only when the object is built directly; invoke always
     * replaces it with the value read from the response.
     */
    data class Organization(
        val __typename: String = "Organization",
        val schedulerChangesPairs: SchedulerChangesPairs?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Index 1 must stay the schedulerChangesPairs field, matching the order in
            // RESPONSE_FIELDS and in invoke.
            writer.writeObject(RESPONSE_FIELDS[1], schedulerChangesPairs?.marshaller())
        }

        companion object {
            /**
             * Both arguments of schedulerChangesPairs come from variables, filters and page, as in
             * the document's schedulerChangesPairs(filters: $filters, page: $page).
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("schedulerChangesPairs",
                            "schedulerChangesPairs",
                            mapOf("filters" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "filters"
                            ),
                                    "page" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "page"
                                    )
                            ), true, null)
            )

            /**
             * __typename is non-optional, so the !! throws NullPointerException when it is
             * missing; schedulerChangesPairs may be null.
             */
            fun invoke(reader: ResponseReader) = Organization(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                schedulerChangesPairs = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                    SchedulerChangesPairs.invoke(reader)
                }
            )

            fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Paging envelope for one page of change pairs: every scalar and the items list are required,
     * and their values are taken from the server without any local calculation.
     */
    data class SchedulerChangesPairs(
        val __typename: String = "SchedulerChangesPairList",
        val page: Int,
        val count: Int,
        val totalCount: Int,
        val hasNextPage: Boolean,
        val items: List<Item>
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS order, indices 0 through 5, which must match the reads
         * in invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], page)
            writer.writeInt(RESPONSE_FIELDS[2], count)
            writer.writeInt(RESPONSE_FIELDS[3], totalCount)
            writer.writeBoolean(RESPONSE_FIELDS[4], hasNextPage)
            // writeList hands items back as value; each element is written through its own Item
            // marshaller in list order.
            writer.writeList(RESPONSE_FIELDS[5], items) { value, listItemWriter ->
                value?.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
        }

        companion object {
            /**
             * Every field here is declared non-optional, which is why invoke forces each read with
             * !!.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("page", "page", null, false, null),
                    ResponseField.forInt("count", "count", null, false, null),
                    ResponseField.forInt("totalCount", "totalCount", null, false, null),
                    ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                    ResponseField.forList("items", "items", null, false, null)
            )

            /**
             * A missing page, count, totalCount or hasNextPage throws rather than defaulting to 0
             * or false. For items, readList yields a list of nullable Item; the first !! rejects a
             * null list and map { it!! } rejects any null element, so an items array [a, null]
             * throws instead of producing [a].
             */
            fun invoke(reader: ResponseReader) = SchedulerChangesPairs(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                page = reader.readInt(RESPONSE_FIELDS[1])!!,
                count = reader.readInt(RESPONSE_FIELDS[2])!!,
                totalCount = reader.readInt(RESPONSE_FIELDS[3])!!,
                hasNextPage = reader.readBoolean(RESPONSE_FIELDS[4])!!,
                items = reader.readList(RESPONSE_FIELDS[5]) { reader ->
                    reader.readObject { reader ->
                        Item.invoke(reader)
                    }
                }!!.map { it!! }
            )

            /**
             * Same adapter pattern as the other Mapper functions, bound to this type's invoke.
             */
            fun Mapper(): ResponseFieldMapper<SchedulerChangesPairs> =
                ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * One change pair: change is required, while old and new_ may each be null independently; new_
     * is read from and written to the response field named "new" via RESPONSE_FIELDS[3].
     */
    data class Item(
        val __typename: String = "SchedulerChangesPair",
        val change: SchedulerChangesType,
        val old: Old?,
        val new_: New_?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The enum is written as its rawValue string, the inverse of the safeValueOf
            // conversion in invoke.
            writer.writeString(RESPONSE_FIELDS[1], change.rawValue)
            // Null sides of the pair are written as null objects rather than skipped.
            writer.writeObject(RESPONSE_FIELDS[2], old?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], new_?.marshaller())
        }

        companion object {
            /**
             * change is declared as an enum field but is read with readString and converted by
             * hand in invoke.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("change", "change", null, false, null),
                    ResponseField.forObject("old", "old", null, true, null),
                    ResponseField.forObject("new", "new", null, true, null)
            )

            /**
             * The !! on change throws before safeValueOf runs if the server sends no change value;
             * old and new_ go to their own invoke only when present.
             */
            fun invoke(reader: ResponseReader) = Item(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                change = SchedulerChangesType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
                old = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                    Old.invoke(reader)
                },
                new_ = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
                    New_.invoke(reader)
                }
            )

            /**
             * Adapter around invoke for use as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Carries only __typename plus fragment data; every shift field selected by
     * shiftSummaryFragment lives inside fragments.
     */
    data class Old(
        val __typename: String = "Shift",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields are written into the same writer after __typename, at the same level
            // as this object's own fields rather than under a nested key.
            fragments.marshaller().marshal(writer)
        }

        /**
         * Holder for the fragment spread; it wraps exactly one ShiftSummaryFragment.
         */
        data class Fragments(
            val shiftSummaryFragment: ShiftSummaryFragment
        ) {
            /**
             * writeFragment hands the fragment's own marshaller the current writer.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(shiftSummaryFragment.marshaller())
            }

            companion object {
                /**
                 * A fragment entry keyed on __typename with no conditions attached; readFragment
                 * uses it to read the spread from the same object.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The fragment read is forced with !!, so a shift object whose fragment read
                 * yields null throws NullPointerException.
                 */
                fun invoke(reader: ResponseReader) = Fragments(
                    shiftSummaryFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                        ShiftSummaryFragment.invoke(reader)
                    }!!
                )

                /**
                 * Adapter around invoke for use as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            /**
             * Only index 0 is read or written by this type.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments.invoke receives the same reader, not a nested one, because the fragment's
             * fields sit beside __typename in the same JSON object.
             */
            fun invoke(reader: ResponseReader) = Old(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.invoke(reader)
            )

            /**
             * Adapter around invoke for use as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Old> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Same shape and parsing as Old for the "new" side of a pair; a change to one type's fields or
     * order should be made to both.
     */
    data class New_(
        val __typename: String = "Shift",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and then the fragment fields into the same writer, as in Old.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writing the fragment last keeps the write order the same as the read order in
            // invoke.
            fragments.marshaller().marshal(writer)
        }

        /**
         * Holder for the single ShiftSummaryFragment read from the "new" object.
         */
        data class Fragments(
            val shiftSummaryFragment: ShiftSummaryFragment
        ) {
            /**
             * Delegates writing to the fragment's own marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(shiftSummaryFragment.marshaller())
            }

            companion object {
                /**
                 * Fragment entry used by readFragment in invoke below.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! makes a null fragment result fail the whole parse.
                 */
                fun invoke(reader: ResponseReader) = Fragments(
                    shiftSummaryFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                        ShiftSummaryFragment.invoke(reader)
                    }!!
                )

                /**
                 * Adapter around invoke for use as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        companion object {
            /**
             * Only index 0 is read or written by this type.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first, then the fragment fields from the same reader.
             */
            fun invoke(reader: ResponseReader) = New_(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.invoke(reader)
            )

            /**
             * Adapter around invoke for use as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<New_> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Returns the object built at construction time, so every call gives the same instance.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the raw and the wrapped type parameter, so the parsed data is returned
     * unchanged.
     */
    override fun wrapData(data: Data): Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
        // Raw Kotlin values keyed by variable name; for page 2 the map holds 2 and filters holds
        // the input object itself.
        override fun valueMap() = mapOf(
                "filters" to filters,
                "organizationId" to organizationId,
                "page" to page
        )

        // Produces the JSON variables of the request body, with keys matching the $filters,
        // $organizationId and $page names in QUERY_DOCUMENT.
        override fun marshaller() = InputFieldMarshaller { writer ->
            writer.writeObject("filters", filters.marshaller())

            // organizationId goes through writeCustom with CustomType.ID, so the
            // ScalarTypeAdapters passed when composing decide how the ID is encoded.
            writer.writeCustom("organizationId",
                CustomType.ID,
                organizationId
            )

            // page is non-nullable, so it is always written, including 0.
            writer.writeInt("page", page)
        }
    }

    /**
     * The parser calls this with the root reader to build Data, which then reads nested objects
     * top-down.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    /**
     * Every other parse overload funnels into this one.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer to obtain the BufferedSource the main overload expects.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT for custom scalars.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses ScalarTypeAdapters.DEFAULT for custom scalars.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always sends the full document and never relies on a persisted query id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Same as the overload above but with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * Lets the caller choose whether to use persisted queries and whether to include the document
     * text.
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

    companion object {
        // A fixed identifier string returned by operationId.
        const val OPERATION_ID: String =
                "d48ba92ef635eb710a815f590cd1df89841b25eadb046fa1063c0ca183416301"

        // Built and minified once when the companion object initializes. It includes every
        // fragment that shiftSummaryFragment spreads, since each fragment used must be defined in
        // the same document. The selection in the query body must match the fields the nested
        // invoke functions read.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query schedulerChangesPairs(\$filters: SchedulerFiltersInput!, \$organizationId: ID!, \$page: Int!) {\n"
                        + "  organization(id: \$organizationId) {\n"
                        + "    __typename\n"
                        + "    schedulerChangesPairs(filters: \$filters, page: \$page) {\n"
                        + "      __typename\n"
                        + "      page\n"
                        + "      count\n"
                        + "      totalCount\n"
                        + "      hasNextPage\n"
                        + "      items {\n"
                        + "        __typename\n"
                        + "        change\n"
                        + "        old {\n"
                        + "          __typename\n"
                        + "          ... shiftSummaryFragment\n"
                        + "        }\n"
                        + "        new {\n"
                        + "          __typename\n"
                        + "          ... shiftSummaryFragment\n"
                        + "        }\n"
                        + "      }\n"
                        + "    }\n"
                        + "  }\n"
                        + "}\n"
                        + "fragment shiftSummaryFragment on Shift {\n"
                        + "  __typename\n"
                        + "  id\n"
                        + "  organizationId\n"
                        + "  date\n"
                        + "  startAt\n"
                        + "  endAt\n"
                        + "  allDay\n"
                        + "  onCall\n"
                        + "  sameDate\n"
                        + "  shouldHideEndAt\n"
                        + "  confirmed\n"
                        + "  singleClock\n"
                        + "  paidBreak\n"
                        + "  unpaidBreak\n"
                        + "  breaks {\n"
                        + "    __typename\n"
                        + "    ... breakFragment\n"
                        + "  }\n"
                        + "  timeOff\n"
                        + "  leaveValue\n"
                        + "  paid\n"
                        + "  reminder\n"
                        + "  commentsCount\n"
                        + "  resourcesCount\n"
                        + "  coworkersCount\n"
                        + "  premiumEntriesCount\n"
                        + "  autoClock\n"
                        + "  recurring\n"
                        + "  organization {\n"
                        + "    __typename\n"
                        + "    sitesCount\n"
                        + "  }\n"
                        + "  member {\n"
                        + "    __typename\n"
                        + "    id\n"
                        + "    ... profileFields\n"
                        + "  }\n"
                        + "  site {\n"
                        + "    __typename\n"
                        + "    name\n"
                        + "  }\n"
                        + "  position {\n"
                        + "    __typename\n"
                        + "    name\n"
                        + "    color\n"
                        + "  }\n"
                        + "  subPosition {\n"
                        + "    __typename\n"
                        + "    name\n"
                        + "    color\n"
                        + "  }\n"
                        + "  resources {\n"
                        + "    __typename\n"
                        + "    ... resourceShiftFragment\n"
                        + "  }\n"
                        + "  leaveType {\n"
                        + "    __typename\n"
                        + "    ... leaveTypeFragment\n"
                        + "  }\n"
                        + "  open\n"
                        + "  openQuantity\n"
                        + "  viewedAt\n"
                        + "}\n"
                        + "fragment breakFragment on ShiftBreak {\n"
                        + "  __typename\n"
                        + "  startAt\n"
                        + "  endAt\n"
                        + "  length\n"
                        + "  paid\n"
                        + "}\n"
                        + "fragment profileFields on Member {\n"
                        + "  __typename\n"
                        + "  profile {\n"
                        + "    __typename\n"
                        + "    fullName\n"
                        + "    pictureThumbUrl\n"
                        + "  }\n"
                        + "}\n"
                        + "fragment resourceShiftFragment on Resource {\n"
                        + "  __typename\n"
                        + "  id\n"
                        + "  no\n"
                        + "  name\n"
                        + "}\n"
                        + "fragment leaveTypeFragment on LeaveType {\n"
                        + "  __typename\n"
                        + "  id\n"
                        + "  name\n"
                        + "  paid\n"
                        + "}"
        )

        // Matches the operation name schedulerChangesPairs declared at the start of
        // QUERY_DOCUMENT.
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "schedulerChangesPairs"
        }
    }
}
