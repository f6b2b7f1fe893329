/*
 * Sends one GraphQL query that loads what an edit-shift form needs for a single organization and
 * shift, and turns the JSON reply into immutable Kotlin objects. EditShiftFormQuery holds the two
 * ID variables, supplies the query text, name and id, and composes the request body. Every parse
 * overload reaches SimpleOperationResponseParser, which builds Data, then Organization, then
 * SchedulerEditShiftForm and the shift, break, resource, member, site, position and series types,
 * each through its companion invoke. Each type keeps a private RESPONSE_FIELDS array; its index
 * order must match both its invoke reader and its marshaller writer. The field names in those
 * arrays must also match the selections in QUERY_DOCUMENT.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.fragment.NewEditShiftPositionFragment
import com.zalsato.android.graphql.fragment.NewEditShiftSeriesFragment
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.fragment.ResourceShiftFragment
import com.zalsato.android.graphql.fragment.SiteFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.WeekTotalStatus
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

import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Both constructor properties are ID strings sent as the $organizationId and $shiftId variables.
 * Because this is a data class, equals and hashCode use only this pair; the variables object
 * declared in the body plays no part in them.
 */
data class EditShiftFormQuery(
    val organizationId: String,
    val shiftId: String
) : Query<EditShiftFormQuery.Data, EditShiftFormQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Plain name-to-value view of the variables. The keys must match the $-names declared in
        // QUERY_DOCUMENT; for example, organizationId "42" and shiftId "7" give
        // {organizationId=42, shiftId=7}.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["organizationId"] = organizationId
            result["shiftId"] = shiftId
            return result
        }

        // Writes the same two variables into the request JSON, tagged CustomType.ID so that the
        // ScalarTypeAdapters given to composeRequestBody encode them. The names here must stay in
        // step with valueMap and with the query's variable declarations.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller.invoke { writer ->
                writer.writeCustom("organizationId", CustomType.ID, organizationId)
                writer.writeCustom("shiftId", CustomType.ID, shiftId)
            }
    }

    /**
     * Returns the OPERATION_ID constant from the companion object, which is the same for every
     * pair of variables.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the query text that was minified once, when the companion object was initialised,
     * not on each call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data and wrapped data are the same type here, so the parsed result is passed through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the one variables object held by this instance, so repeated calls share it.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * The name "editShiftForm" matches the name after the query keyword in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser calls this mapper with a reader on the top-level data object to build
     * the root Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper.invoke { Data(it) }

    /**
     * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON from
     * source and builds Data through responseFieldMapper, using the given adapters for the ID,
     * DATE and DATETIME scalars. An IOException from the stream propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer, which is a BufferedSource, and delegates to the stream
     * overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument form, with ScalarTypeAdapters.DEFAULT in place of caller-supplied
     * adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Goes through two other overloads: first parse(byteString, DEFAULT), then the Buffer wrap,
     * then the stream parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Builds the body with the full query text and with autoPersistQueries off, encoding the ID
     * variables with the caller's scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Same fixed flags as the overload above, but uses ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * Prepare request body for sending to server
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Root of the parsed reply. organization is nullable because its response field is declared
     * optional.
     */
    data class Data(
        val organization: Organization?
    ) : Operation.Data {
        // Writes the organization back under the same response field; when organization is null,
        // writeObject receives null in place of a marshaller.
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
            }

        companion object {
            /**
             * The organization field gets its id argument from the organizationId variable. The
             * kind/variableName map is how an argument bound to a variable is described, instead
             * of a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "organization",
                    fieldName = "organization",
                    arguments = mapOf("id" to mapOf<String, Any>(
                        "kind" to "Variable", "variableName" to "organizationId"
                    )),
                    optional = true,
                    conditions = null
                )
            )

            /**
             * Builds the same mapper as the query's responseFieldMapper, for callers that need a
             * mapper for Data alone.
             */
            fun Mapper(): ResponseFieldMapper<Data> =
                ResponseFieldMapper.invoke { Data(it) }

            /**
             * Reads the single organization object with a nested reader scoped to that object.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
                    Organization(reader)
                }
                // Data has only this one field. It keeps whatever readObject returned, including
                // null.
                return Data(organization = organization)
            }
        }
    }

    /**
     * Organization-level data: the break rules, the edit form for the requested shift, and the
     * organizationScheduleFragment fields held in fragments. The "Organization" default for
     * __typename applies only to instances built in code; parsed instances take the value from the
     * reply.
     */
    data class Organization(
        val __typename: String = "Organization",
        val breakRules: BreakRules?,
        val schedulerEditShiftForm: SchedulerEditShiftForm?,
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and the two optional objects, then lets the fragment marshaller write
         * its own fields. This mirrors the query, where the fragment is spread straight into
         * organization.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // When an optional object is null, null is passed in place of its marshaller.
                writer.writeObject(RESPONSE_FIELDS[1], breakRules?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], schedulerEditShiftForm?.marshaller())
                // The fragment's fields go onto the same writer after the organization's own
                // fields, not into a nested object.
                fragments.marshaller().marshal(writer)
            }

        companion object {
            /**
             * invoke and marshaller read and write entries 0 to 2 by position. If these entries
             * are reordered without updating both, values are paired with the wrong fields.
             * schedulerEditShiftForm takes its shiftId argument from the $shiftId variable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "breakRules",
                    fieldName = "breakRules",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "schedulerEditShiftForm",
                    fieldName = "schedulerEditShiftForm",
                    arguments = mapOf("shiftId" to mapOf<String, Any>(
                        "kind" to "Variable", "variableName" to "shiftId"
                    )),
                    optional = true,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Mapper form of invoke, for callers that need an Organization built from a reader on
             * its own.
             */
            fun Mapper(): ResponseFieldMapper<Organization> =
                ResponseFieldMapper.invoke { Organization(it) }

            /**
             * Reads the fields in array order, then reads the fragment from the same reader,
             * because the fragment's fields sit at the same level of the JSON object.
             */
            operator fun invoke(reader: ResponseReader): Organization {
                // __typename is required: a null value throws a NullPointerException here. Each !!
                // in this document marks a required field in the same way.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val breakRules = reader.readObject<BreakRules>(RESPONSE_FIELDS[1]) { reader ->
                    BreakRules(reader)
                }
                val schedulerEditShiftForm = reader.readObject<SchedulerEditShiftForm>(RESPONSE_FIELDS[2]) { reader ->
                    SchedulerEditShiftForm(reader)
                }
                // Fragments.invoke receives the organization's own reader, not a nested reader.
                return Organization(
                    __typename = __typename,
                    breakRules = breakRules,
                    schedulerEditShiftForm = schedulerEditShiftForm,
                    fragments = Fragments.invoke(reader)
                )
            }
        }

        /**
         * Holds the fragment parsed from the organization's own fields. The type is non-null, so
         * parsing succeeds only when that fragment can be read.
         */
        data class Fragments(
            val organizationScheduleFragment: OrganizationScheduleFragment
        ) {
            /**
             * Writes only the fragment. The enclosing Organization marshaller has already written
             * __typename.
             */
            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(organizationScheduleFragment.marshaller())
                }

            companion object {
                /**
                 * A single entry keyed on __typename; readFragment uses it to read the fragment
                 * from the current object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper.invoke { Fragments(it) }

                /**
                 * Called by Organization.invoke with the organization's reader.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    // If readFragment returns null, the !! throws and parsing of the whole reply
                    // fails.
                    val organizationScheduleFragment = reader.readFragment<OrganizationScheduleFragment>(RESPONSE_FIELDS[0]) { reader ->
                        OrganizationScheduleFragment(reader)
                    }!!
                    return Fragments(organizationScheduleFragment = organizationScheduleFragment)
                }
            }
        }
    }

    /**
     * The organization's break rules. After parsing, items is non-null and contains no null
     * entries.
     */
    data class BreakRules(
        val __typename: String = "BreakRuleList",
        val items: List<Item>
    ) {
        /**
         * Writes __typename and then the items list, in that order.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Each element is written as its own object through its marshaller, in list order.
                writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
            }

        companion object {
            /**
             * items is declared non-optional, matching the !! used in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "items",
                    fieldName = "items",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            fun Mapper(): ResponseFieldMapper<BreakRules> =
                ResponseFieldMapper.invoke { BreakRules(it) }

            /**
             * Builds the rule list from the reader scoped to the breakRules object.
             */
            operator fun invoke(reader: ResponseReader): BreakRules {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // A null list fails at the first !!, and a null element fails in map { it!! };
                // either one aborts the parse. For a reply holding rules A and B, the result is a
                // two-element List<Item> in the server's order.
                val items = reader.readList<Item>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Item> { reader ->
                        Item(reader)
                    }
                }!!.map { it!! }
                return BreakRules(__typename = __typename, items = items)
            }
        }
    }

    /**
     * One break rule: id is a required ID scalar, length is a required Int, and paid may be null.
     */
    data class Item(
        val __typename: String = "BreakRule",
        val id: String,
        val length: Int,
        val paid: Boolean?
    ) {
        /**
         * Writes the four fields in index order. paid may be written as null.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField,
                // while writeCustom takes a CustomTypeField. It holds because this entry was built
                // with forCustomType; the same applies to every such cast in this document.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeInt(RESPONSE_FIELDS[2], length)
                // paid is Boolean?, so a null flag is passed to writeBoolean unchanged.
                writer.writeBoolean(RESPONSE_FIELDS[3], paid)
            }

        companion object {
            /**
             * Index order is __typename, id, length, paid; both invoke and marshaller depend on
             * it.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomType.ID,
                    null
                ),
                ResponseField.forInt(
                    responseName = "length",
                    fieldName = "length",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "paid",
                    fieldName = "paid",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )

            fun Mapper(): ResponseFieldMapper<Item> =
                ResponseFieldMapper.invoke { Item(it) }

            /**
             * Builds one rule. __typename, id and length must be present.
             */
            operator fun invoke(reader: ResponseReader): Item {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The ID scalar is decoded by the adapter registered for CustomType.ID and must
                // not be null.
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val length = reader.readInt(RESPONSE_FIELDS[2])!!
                // paid is read without !!, so a null value from the server stays null.
                val paid = reader.readBoolean(RESPONSE_FIELDS[3])
                return Item(__typename = __typename, id = id, length = length, paid = paid)
            }
        }
    }

    /**
     * The form for one shift: the shift itself, its optional repeating series and its optional
     * assigned member, plus the sites and positions the form can offer. shift, sites and positions
     * are required.
     */
    data class SchedulerEditShiftForm(
        val __typename: String = "SchedulerNewOrEditForm",
        val shift: Shift,
        val shiftSeries: ShiftSeries?,
        val member: Member?,
        val sites: List<Site>,
        val positions: List<Position>
    ) {
        /**
         * Writes the fields in RESPONSE_FIELDS order 0 to 5. Each of the two lists writes its
         * elements through their own marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // shift is non-null, so its marshaller is called without a null check.
                writer.writeObject(RESPONSE_FIELDS[1], shift.marshaller())
                // shiftSeries and member may be null; in that case null goes to writeObject.
                writer.writeObject(RESPONSE_FIELDS[2], shiftSeries?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[3], member?.marshaller())
                // The sites and positions lists are written element by element, in the order they
                // are held.
                writer.writeList(RESPONSE_FIELDS[4], sites) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
                writer.writeList(RESPONSE_FIELDS[5], positions) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
            }

        companion object {
            /**
             * Entry 3 maps the response name member to the server field schedulerMember. This
             * matches the alias "member: schedulerMember" in the query, so the JSON key that is
             * read is member.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "shift",
                    fieldName = "shift",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "shiftSeries",
                    fieldName = "shiftSeries",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "member",
                    fieldName = "schedulerMember",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "sites",
                    fieldName = "sites",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "positions",
                    fieldName = "positions",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Mapper form of invoke for the form object.
             */
            fun Mapper(): ResponseFieldMapper<SchedulerEditShiftForm> =
                ResponseFieldMapper.invoke { SchedulerEditShiftForm(it) }

            /**
             * Builds the form in array order. The shift must be present; a null shiftSeries or
             * member is kept as null.
             */
            operator fun invoke(reader: ResponseReader): SchedulerEditShiftForm {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Passing Shift.Companion::invoke is the same as a lambda that calls
                // Shift(reader). The nested reader covers only the shift object.
                val shift = reader.readObject(RESPONSE_FIELDS[1], Shift.Companion::invoke)!!
                // These two objects are optional, so a null field gives a null ShiftSeries or
                // Member instead of an error.
                val shiftSeries = reader.readObject(RESPONSE_FIELDS[2], ShiftSeries.Companion::invoke)
                val member = reader.readObject(RESPONSE_FIELDS[3], Member.Companion::invoke)
                // sites and positions follow the same rule as the break rule items: the list and
                // each of its elements must be non-null, or the parse throws.
                val sites = reader.readList<Site>(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readObject<Site> { reader ->
                        Site(reader)
                    }
                }!!.map { it!! }
                val positions = reader.readList<Position>(RESPONSE_FIELDS[5]) { listItemReader ->
                    listItemReader.readObject<Position> { reader ->
                        Position(reader)
                    }
                }!!.map { it!! }
                return SchedulerEditShiftForm(
                    __typename = __typename,
                    shift = shift,
                    shiftSeries = shiftSeries,
                    member = member,
                    sites = sites,
                    positions = positions
                )
            }
        }
    }

    /**
     * Shift values shown and edited in the form. Of the 24 fields, __typename, date, siteId,
     * resourceShifts and the flags paid, onCall, singleClock, autoClock, hideEndAt and open are
     * required; the rest may be null. date, startDate and endDate are Joda LocalDate values, and
     * startAt and endAt are Joda DateTime values.
     */
    data class Shift(
        val __typename: String = "SchedulerNewOrEditFormShift",
        val id: String?,
        val date: LocalDate,
        val startAt: DateTime?,
        val startAtTime: String?,
        val startDate: LocalDate?,
        val endAt: DateTime?,
        val endAtTime: String?,
        val endDate: LocalDate?,
        val siteId: String,
        val positionId: String?,
        val subPositionId: String?,
        val reminder: String?,
        val paid: Boolean,
        val onCall: Boolean,
        val singleClock: Boolean,
        val autoClock: Boolean,
        val hideEndAt: Boolean,
        val allDay: Boolean?,
        val open: Boolean,
        val openQuantity: Int?,
        val leaveRequestId: String?,
        val breaks: List<Break>?,
        val resourceShifts: List<ResourceShift>
    ) {
        /**
         * Writes all 24 fields in the same index order that invoke reads them. Custom scalars go
         * through casts to CustomTypeField, and nullable values are passed to the writer as they
         * are.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // id may be null for a shift and is passed to writeCustom as null in that case.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, date)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startAt)
                writer.writeString(RESPONSE_FIELDS[4], startAtTime)
                writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, startDate)
                writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, endAt)
                writer.writeString(RESPONSE_FIELDS[7], endAtTime)
                writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, endDate)
                writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, siteId)
                writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, positionId)
                writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, subPositionId)
                writer.writeString(RESPONSE_FIELDS[12], reminder)
                writer.writeBoolean(RESPONSE_FIELDS[13], paid)
                writer.writeBoolean(RESPONSE_FIELDS[14], onCall)
                writer.writeBoolean(RESPONSE_FIELDS[15], singleClock)
                writer.writeBoolean(RESPONSE_FIELDS[16], autoClock)
                writer.writeBoolean(RESPONSE_FIELDS[17], hideEndAt)
                // allDay is nullable, unlike the flags around it, so null is passed straight to
                // writeBoolean.
                writer.writeBoolean(RESPONSE_FIELDS[18], allDay)
                writer.writeBoolean(RESPONSE_FIELDS[19], open)
                // openQuantity may be null whatever the value of open; this class enforces no link
                // between the two.
                writer.writeInt(RESPONSE_FIELDS[20], openQuantity)
                writer.writeCustom(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField, leaveRequestId)
                // breaks may be null; when the lambda receives null, value?.forEach writes no
                // elements.
                writer.writeList(RESPONSE_FIELDS[22], breaks) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
                writer.writeList(RESPONSE_FIELDS[23], resourceShifts) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
            }

        companion object {
            /**
             * The type of each custom scalar is set here: ID for the identifiers, DATE for date,
             * startDate and endDate, and DATETIME for startAt and endAt. The fourth argument of
             * forCustomType is the optional flag, which is why id is nullable in Shift while
             * siteId is not.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    true,
                    CustomType.ID,
                    null
                ),
                ResponseField.forCustomType(
                    "date",
                    "date",
                    null,
                    false,
                    CustomType.DATE,
                    null
                ),
                ResponseField.forCustomType(
                    "startAt",
                    "startAt",
                    null,
                    true,
                    CustomType.DATETIME,
                    null
                ),
                ResponseField.forString(
                    responseName = "startAtTime",
                    fieldName = "startAtTime",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    "startDate",
                    "startDate",
                    null,
                    true,
                    CustomType.DATE,
                    null
                ),
                ResponseField.forCustomType(
                    "endAt",
                    "endAt",
                    null,
                    true,
                    CustomType.DATETIME,
                    null
                ),
                ResponseField.forString(
                    responseName = "endAtTime",
                    fieldName = "endAtTime",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    "endDate",
                    "endDate",
                    null,
                    true,
                    CustomType.DATE,
                    null
                ),
                ResponseField.forCustomType(
                    "siteId",
                    "siteId",
                    null,
                    false,
                    CustomType.ID,
                    null
                ),
                ResponseField.forCustomType(
                    "positionId",
                    "positionId",
                    null,
                    true,
                    CustomType.ID,
                    null
                ),
                ResponseField.forCustomType(
                    "subPositionId",
                    "subPositionId",
                    null,
                    true,
                    CustomType.ID,
                    null
                ),
                ResponseField.forString(
                    responseName = "reminder",
                    fieldName = "reminder",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "paid",
                    fieldName = "paid",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "onCall",
                    fieldName = "onCall",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "singleClock",
                    fieldName = "singleClock",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "autoClock",
                    fieldName = "autoClock",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "hideEndAt",
                    fieldName = "hideEndAt",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "allDay",
                    fieldName = "allDay",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "open",
                    fieldName = "open",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forInt(
                    responseName = "openQuantity",
                    fieldName = "openQuantity",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    "leaveRequestId",
                    "leaveRequestId",
                    null,
                    true,
                    CustomType.ID,
                    null
                ),
                ResponseField.forList(
                    responseName = "breaks",
                    fieldName = "breaks",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "resourceShifts",
                    fieldName = "resourceShifts",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            fun Mapper(): ResponseFieldMapper<Shift> =
                ResponseFieldMapper.invoke { Shift(it) }

            /**
             * Reads every field in index order. Fields marked !! (__typename, date, siteId, the
             * six required flags and resourceShifts) abort the parse with a NullPointerException
             * when null.
             */
            operator fun invoke(reader: ResponseReader): Shift {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // id is optional for the shift, so a null id is kept.
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                // date arrives as a DATE custom scalar and becomes a Joda LocalDate through the
                // adapter for CustomType.DATE. It must not be null.
                val date = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                val startAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                val startAtTime = reader.readString(RESPONSE_FIELDS[4])
                val startDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
                val endAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
                val endAtTime = reader.readString(RESPONSE_FIELDS[7])
                val endDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
                val siteId = reader.readCustomType<String>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)!!
                val positionId = reader.readCustomType<String>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)
                val subPositionId = reader.readCustomType<String>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)
                val reminder = reader.readString(RESPONSE_FIELDS[12])
                // Each of the six required flags uses !!, so a reply with any of them null fails
                // here.
                val paid = reader.readBoolean(RESPONSE_FIELDS[13])!!
                val onCall = reader.readBoolean(RESPONSE_FIELDS[14])!!
                val singleClock = reader.readBoolean(RESPONSE_FIELDS[15])!!
                val autoClock = reader.readBoolean(RESPONSE_FIELDS[16])!!
                val hideEndAt = reader.readBoolean(RESPONSE_FIELDS[17])!!
                // allDay is the one flag read without !!, which matches its Boolean? type.
                val allDay = reader.readBoolean(RESPONSE_FIELDS[18])
                val open = reader.readBoolean(RESPONSE_FIELDS[19])!!
                val openQuantity = reader.readInt(RESPONSE_FIELDS[20])
                val leaveRequestId = reader.readCustomType<String>(RESPONSE_FIELDS[21] as ResponseField.CustomTypeField)
                // breaks uses ?.map, so a null list stays null, but a null element inside a
                // present list still throws.
                val breaks = reader.readList<Break>(RESPONSE_FIELDS[22]) { listItemReader ->
                    listItemReader.readObject<Break> { reader ->
                        Break(reader)
                    }
                }?.map { it!! }
                // resourceShifts must be a list with no null elements. An empty list is accepted
                // and gives an empty result.
                val resourceShifts = reader.readList<ResourceShift>(RESPONSE_FIELDS[23]) { listItemReader ->
                    listItemReader.readObject<ResourceShift> { reader ->
                        ResourceShift(reader)
                    }
                }!!.map { it!! }
                return Shift(
                    __typename = __typename,
                    id = id,
                    date = date,
                    startAt = startAt,
                    startAtTime = startAtTime,
                    startDate = startDate,
                    endAt = endAt,
                    endAtTime = endAtTime,
                    endDate = endDate,
                    siteId = siteId,
                    positionId = positionId,
                    subPositionId = subPositionId,
                    reminder = reminder,
                    paid = paid,
                    onCall = onCall,
                    singleClock = singleClock,
                    autoClock = autoClock,
                    hideEndAt = hideEndAt,
                    allDay = allDay,
                    open = open,
                    openQuantity = openQuantity,
                    leaveRequestId = leaveRequestId,
                    breaks = breaks,
                    resourceShifts = resourceShifts
                )
            }
        }
    }

    /**
     * One break within the shift. length and paid are required; startAt, endAt, offset and
     * breakRuleId may be null.
     */
    data class Break(
        val __typename: String = "ShiftBreak",
        val id: String,
        val length: Int,
        val paid: Boolean,
        val startAt: DateTime?,
        val endAt: DateTime?,
        val offset: Int?,
        val breakRuleId: String?
    ) {
        /**
         * Writes the eight fields in RESPONSE_FIELDS order. startAt and endAt go through the
         * DATETIME scalar path, and id and breakRuleId through the ID path.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeInt(RESPONSE_FIELDS[2], length)
                writer.writeBoolean(RESPONSE_FIELDS[3], paid)
                writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startAt)
                writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, endAt)
                writer.writeInt(RESPONSE_FIELDS[6], offset)
                writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, breakRuleId)
            }

        companion object {
            /**
             * Index order is __typename, id, length, paid, startAt, endAt, offset, breakRuleId.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomType.ID,
                    null
                ),
                ResponseField.forInt(
                    responseName = "length",
                    fieldName = "length",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "paid",
                    fieldName = "paid",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    "startAt",
                    "startAt",
                    null,
                    true,
                    CustomType.DATETIME,
                    null
                ),
                ResponseField.forCustomType(
                    "endAt",
                    "endAt",
                    null,
                    true,
                    CustomType.DATETIME,
                    null
                ),
                ResponseField.forInt(
                    responseName = "offset",
                    fieldName = "offset",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    "breakRuleId",
                    "breakRuleId",
                    null,
                    true,
                    CustomType.ID,
                    null
                )
            )

            fun Mapper(): ResponseFieldMapper<Break> =
                ResponseFieldMapper.invoke { Break(it) }

            /**
             * Reads the fields in index order. Only __typename, id, length and paid use !!, so
             * those four must be present.
             */
            operator fun invoke(reader: ResponseReader): Break {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val length = reader.readInt(RESPONSE_FIELDS[2])!!
                val paid = reader.readBoolean(RESPONSE_FIELDS[3])!!
                val startAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                val endAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
                // offset is an Int that may be null.
                val offset = reader.readInt(RESPONSE_FIELDS[6])
                val breakRuleId = reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
                return Break(
                    __typename = __typename,
                    id = id,
                    length = length,
                    paid = paid,
                    startAt = startAt,
                    endAt = endAt,
                    offset = offset,
                    breakRuleId = breakRuleId
                )
            }
        }
    }

    /**
     * Links the shift to a resource. id and resourceId are required IDs, and resource is a
     * required nested object.
     */
    data class ResourceShift(
        val __typename: String = "ResourceShift",
        val id: String,
        val resourceId: String,
        val resource: Resource
    ) {
        /**
         * Writes the three scalars first and then the nested resource, matching the array order.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, resourceId)
                // resource is non-null, so its marshaller is called directly without a null check.
                writer.writeObject(RESPONSE_FIELDS[3], resource.marshaller())
            }

        companion object {
            /**
             * resource is the non-optional object at index 3.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomType.ID,
                    null
                ),
                ResponseField.forCustomType(
                    "resourceId",
                    "resourceId",
                    null,
                    false,
                    CustomType.ID,
                    null
                ),
                ResponseField.forObject(
                    responseName = "resource",
                    fieldName = "resource",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            fun Mapper(): ResponseFieldMapper<ResourceShift> =
                ResponseFieldMapper.invoke { ResourceShift(it) }

            /**
             * Builds one resource shift. All four fields are required.
             */
            operator fun invoke(reader: ResponseReader): ResourceShift {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val resourceId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                // The nested resource object must be present; Resource.invoke reads its fields and
                // its fragment.
                val resource = reader.readObject<Resource>(RESPONSE_FIELDS[3]) { reader ->
                    Resource.invoke(reader)
                }!!
                return ResourceShift(
                    __typename = __typename,
                    id = id,
                    resourceId = resourceId,
                    resource = resource
                )
            }
        }
    }

    /**
     * Holds __typename plus the resourceShiftFragment fields, which are kept in fragments.
     */
    data class Resource(
        val __typename: String = "Resource",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename and then the fragment's fields onto the same writer, so the object
         * stays flat, as it is in the JSON reply.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Writes the fragment onto this object's writer, not as a nested object.
                fragments.marshaller().marshal(writer)
            }

        companion object {
            /**
             * Only index 0 is read and written directly; Fragments handles the fragment's own
             * fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            fun Mapper(): ResponseFieldMapper<Resource> =
                ResponseFieldMapper.invoke { Resource(it) }

            /**
             * Reads __typename first, then the fragment from the same reader, not from a nested
             * one.
             */
            operator fun invoke(reader: ResponseReader): Resource {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                return Resource(
                    __typename = __typename,
                    fragments = Fragments.invoke(reader)
                )
            }
        }

        /**
         * Holder for the one fragment spread into resource; its value is required.
         */
        data class Fragments(
            val resourceShiftFragment: ResourceShiftFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(resourceShiftFragment.marshaller())
                }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper.invoke { Fragments(it) }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // If the fragment is null, the !! throws and the whole parse fails.
                    val resourceShiftFragment = reader.readFragment<ResourceShiftFragment>(RESPONSE_FIELDS[0]) { reader ->
                        ResourceShiftFragment(reader)
                    }!!
                    return Fragments(resourceShiftFragment = resourceShiftFragment)
                }
            }
        }
    }

    /**
     * Member scheduled for the shift. id, fullName, hoursScheduledTotal and hoursScheduledStatus
     * are required; picture, the availability bounds and the new totals may be null.
     */
    data class Member(
        val __typename: String = "SchedulerMember",
        val id: String,
        val fullName: String,
        val picture: String?,
        val availabilityMin: Int?,
        val availabilityMax: Int?,
        val hoursScheduledTotal: Double,
        val hoursScheduledStatus: WeekTotalStatus,
        val newHoursScheduledTotal: Double?,
        val newHoursScheduledStatus: WeekTotalStatus?
    ) {
        /**
         * Enum values are written as their rawValue strings, the same string form that invoke
         * reads.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // id goes through the ID scalar path, like the other identifiers in this document.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[2], fullName)
                writer.writeString(RESPONSE_FIELDS[3], picture)
                writer.writeInt(RESPONSE_FIELDS[4], availabilityMin)
                writer.writeInt(RESPONSE_FIELDS[5], availabilityMax)
                writer.writeDouble(RESPONSE_FIELDS[6], hoursScheduledTotal)
                // hoursScheduledStatus is non-null, so rawValue is read from it directly.
                writer.writeString(RESPONSE_FIELDS[7], hoursScheduledStatus.rawValue)
                writer.writeDouble(RESPONSE_FIELDS[8], newHoursScheduledTotal)
                // When the new status is null, the safe call writes null.
                writer.writeString(RESPONSE_FIELDS[9], newHoursScheduledStatus?.rawValue)
            }

        companion object {
            /**
             * The two status fields are built with forEnum but are read and written as strings,
             * with WeekTotalStatus converting between the two forms.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomType.ID,
                    null
                ),
                ResponseField.forString(
                    responseName = "fullName",
                    fieldName = "fullName",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "picture",
                    fieldName = "picture",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forInt(
                    responseName = "availabilityMin",
                    fieldName = "availabilityMin",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forInt(
                    responseName = "availabilityMax",
                    fieldName = "availabilityMax",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forDouble(
                    responseName = "hoursScheduledTotal",
                    fieldName = "hoursScheduledTotal",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forEnum(
                    responseName = "hoursScheduledStatus",
                    fieldName = "hoursScheduledStatus",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forDouble(
                    responseName = "newHoursScheduledTotal",
                    fieldName = "newHoursScheduledTotal",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forEnum(
                    responseName = "newHoursScheduledStatus",
                    fieldName = "newHoursScheduledStatus",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )

            fun Mapper(): ResponseFieldMapper<Member> =
                ResponseFieldMapper.invoke { Member(it) }

            /**
             * Reads the fields in index order. id, fullName, hoursScheduledTotal and
             * hoursScheduledStatus use !!.
             */
            operator fun invoke(reader: ResponseReader): Member {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The member's id must be present, or the parse throws here.
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val fullName = reader.readString(RESPONSE_FIELDS[2])!!
                val picture = reader.readString(RESPONSE_FIELDS[3])
                val availabilityMin = reader.readInt(RESPONSE_FIELDS[4])
                val availabilityMax = reader.readInt(RESPONSE_FIELDS[5])
                val hoursScheduledTotal = reader.readDouble(RESPONSE_FIELDS[6])!!
                // The raw string must be non-null before WeekTotalStatus.safeValueOf converts it.
                val hoursScheduledStatus = WeekTotalStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!)
                val newHoursScheduledTotal = reader.readDouble(RESPONSE_FIELDS[8])
                // let runs safeValueOf only on a non-null string, so a missing new status stays
                // null.
                val newHoursScheduledStatus = reader.readString(RESPONSE_FIELDS[9])?.let { WeekTotalStatus.safeValueOf(it) }
                return Member(
                    __typename = __typename,
                    id = id,
                    fullName = fullName,
                    picture = picture,
                    availabilityMin = availabilityMin,
                    availabilityMax = availabilityMax,
                    hoursScheduledTotal = hoursScheduledTotal,
                    hoursScheduledStatus = hoursScheduledStatus,
                    newHoursScheduledTotal = newHoursScheduledTotal,
                    newHoursScheduledStatus = newHoursScheduledStatus
                )
            }
        }
    }

    /**
     * A site the form can offer. Apart from __typename, all of its data is carried by
     * siteFragment.
     */
    data class Site(
        val __typename: String = "Site",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the site fragment's fields onto the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }

        companion object {
            /**
             * Only index 0 is read and written directly; Fragments handles the fragment's fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            fun Mapper(): ResponseFieldMapper<Site> =
                ResponseFieldMapper.invoke { Site(it) }

            operator fun invoke(reader: ResponseReader): Site {
                // Same pattern as Resource: __typename first, then the fragment from the same
                // reader.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                return Site(
                    __typename = __typename,
                    fragments = Fragments.invoke(reader)
                )
            }
        }

        /**
         * Holder for the required siteFragment.
         */
        data class Fragments(
            val siteFragment: SiteFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(siteFragment.marshaller())
                }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper.invoke { Fragments(it) }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // If the site fragment is null, the !! throws and the parse fails.
                    val siteFragment = reader.readFragment<SiteFragment>(RESPONSE_FIELDS[0]) { reader ->
                        SiteFragment(reader)
                    }!!
                    return Fragments(siteFragment = siteFragment)
                }
            }
        }
    }

    /**
     * A position the form can offer; its data is held in newEditShiftPositionFragment.
     */
    data class Position(
        val __typename: String = "Position",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the position fragment's fields onto the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            fun Mapper(): ResponseFieldMapper<Position> =
                ResponseFieldMapper.invoke { Position(it) }

            /**
             * Reads __typename, then the fragment from this same reader.
             */
            operator fun invoke(reader: ResponseReader): Position {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                return Position(
                    __typename = __typename,
                    fragments = Fragments.invoke(reader)
                )
            }
        }

        /**
         * Holder for the required position fragment.
         */
        data class Fragments(
            val newEditShiftPositionFragment: NewEditShiftPositionFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(newEditShiftPositionFragment.marshaller())
                }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper.invoke { Fragments(it) }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // If the position fragment is null, the !! throws and the parse fails.
                    val newEditShiftPositionFragment = reader.readFragment<NewEditShiftPositionFragment>(RESPONSE_FIELDS[0]) { reader ->
                        NewEditShiftPositionFragment(reader)
                    }!!
                    return Fragments(newEditShiftPositionFragment = newEditShiftPositionFragment)
                }
            }
        }
    }

    /**
     * The shift's repeating series, when there is one, with its data in
     * newEditShiftSeriesFragment. The parent shiftSeries field is itself optional.
     */
    data class ShiftSeries(
        val __typename: String = "SchedulerNewOrEditFormShiftSeries",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the series fragment's fields onto the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            fun Mapper(): ResponseFieldMapper<ShiftSeries> =
                ResponseFieldMapper.invoke { ShiftSeries(it) }

            /**
             * Reads __typename, then the fragment from this same reader.
             */
            operator fun invoke(reader: ResponseReader): ShiftSeries {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                return ShiftSeries(
                    __typename = __typename,
                    fragments = Fragments.invoke(reader)
                )
            }
        }

        /**
         * Holder for the required series fragment.
         */
        data class Fragments(
            val newEditShiftSeriesFragment: NewEditShiftSeriesFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(newEditShiftSeriesFragment.marshaller())
                }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper.invoke { Fragments(it) }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // If the series fragment is null, the !! throws and the parse fails.
                    val newEditShiftSeriesFragment = reader.readFragment<NewEditShiftSeriesFragment>(RESPONSE_FIELDS[0]) { reader ->
                        NewEditShiftSeriesFragment(reader)
                    }!!
                    return Fragments(newEditShiftSeriesFragment = newEditShiftSeriesFragment)
                }
            }
        }
    }

    /**
     * Constants shared by all instances: the operation id, the query text and the operation name.
     */
    companion object {
        /**
         * operationId() returns this value unchanged; it does not depend on the variables.
         */
        const val OPERATION_ID: String =
            "66e8a7570b6e2a026130486e1455e8cc66de6803591305f1199f3cffed15e538"

        /**
         * Built once. trimMargin strips the leading whitespace up to and including the | on each
         * line, and ${'$'} puts a literal $ into the raw string, so ${'$'}organizationId becomes
         * $organizationId. QueryDocumentMinifier.minify then compacts the text. Each fragment
         * spread in the query needs a matching fragment definition below it, and the selected
         * fields must line up with the RESPONSE_FIELDS arrays above.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |query editShiftForm(${'$'}organizationId: ID!, ${'$'}shiftId: ID!) {
          |  organization(id: ${'$'}organizationId) {
          |    __typename
          |    ... organizationScheduleFragment
          |    breakRules {
          |      __typename
          |      items {
          |        __typename
          |        id
          |        length
          |        paid
          |      }
          |    }
          |    schedulerEditShiftForm(shiftId: ${'$'}shiftId) {
          |      __typename
          |      shift {
          |        __typename
          |        id
          |        date
          |        startAt
          |        startAtTime
          |        startDate
          |        endAt
          |        endAtTime
          |        endDate
          |        siteId
          |        positionId
          |        subPositionId
          |        reminder
          |        paid
          |        onCall
          |        singleClock
          |        autoClock
          |        hideEndAt
          |        allDay
          |        open
          |        openQuantity
          |        leaveRequestId
          |        breaks {
          |          __typename
          |          id
          |          length
          |          paid
          |          startAt
          |          endAt
          |          offset
          |          breakRuleId
          |        }
          |        resourceShifts {
          |          __typename
          |          id
          |          resourceId
          |          resource {
          |            __typename
          |            ... resourceShiftFragment
          |          }
          |        }
          |      }
          |      shiftSeries {
          |        __typename
          |        ... newEditShiftSeriesFragment
          |      }
          |      member: schedulerMember {
          |        __typename
          |        id
          |        fullName
          |        picture
          |        availabilityMin
          |        availabilityMax
          |        hoursScheduledTotal
          |        hoursScheduledStatus
          |        newHoursScheduledTotal
          |        newHoursScheduledStatus
          |      }
          |      sites {
          |        __typename
          |        ... siteFragment
          |      }
          |      positions {
          |        __typename
          |        ... newEditShiftPositionFragment
          |      }
          |    }
          |  }
          |}
          |fragment organizationScheduleFragment on Organization {
          |  __typename
          |  id
          |  name
          |  dayStart
          |  dayEnd
          |  showCoworkerOpenShifts
          |  weekDayStart
          |  breakRulesCount
          |  timeClockEnabled
          |  resourcesEnabled
          |  hideShiftEndAtEnabled
          |}
          |fragment newEditShiftSeriesFragment on SchedulerNewOrEditFormShiftSeries {
          |  __typename
          |  id
          |  date
          |  endDate
          |  endType
          |  repeatBy
          |  repeatCount
          |  repeatFrequency
          |  repeatWeekdays
          |  repeatInterval
          |  summary
          |}
          |fragment siteFragment on Site {
          |  __typename
          |  id
          |  name
          |}
          |fragment newEditShiftPositionFragment on Position {
          |  __typename
          |  id
          |  name
          |  color
          |  subPositions {
          |    __typename
          |    id
          |    name
          |    color
          |  }
          |}
          |fragment resourceShiftFragment on Resource {
          |  __typename
          |  id
          |  no
          |  name
          |}
        """.trimMargin()
        )

        /**
         * Anonymous OperationName that returns the query's name; name() on each instance returns
         * this same object.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "editShiftForm"
        }
    }
}
