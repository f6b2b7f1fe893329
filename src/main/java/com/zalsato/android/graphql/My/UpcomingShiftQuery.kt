/*
 * Describes one GraphQL query without variables that asks for the `me` object and its optional
 * `upcomingShift`, and converts between its JSON response and a tree of immutable data classes.
 * The outer class gives the Apollo runtime the query text, name and id, and it parses responses or
 * builds request bodies through the library helpers. Parsing runs Data to Me to UpcomingShift, and
 * then to Organization, Site, Position and SubPosition. Each companion invoke reads the fields
 * listed in its own RESPONSE_FIELDS array by index, and each marshaller writes them back in the
 * same order. The text in QUERY_DOCUMENT and every RESPONSE_FIELDS array must name the same
 * fields, so a field added to one has to be added to the other.
 */
package com.zalsato.android.graphql.My

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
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
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The three type arguments are the parsed data type, the type handed to callers after wrapData,
 * and the variables type. The first two are both Data, which is why wrapData can return its
 * argument unchanged.
 */
class UpcomingShiftQuery : Query<UpcomingShiftQuery.Data, UpcomingShiftQuery.Data, Operation.Variables>
{
    /**
     * Returns the minified text that the companion builds once, so every call yields the same
     * string instance.
     */
    override fun queryDocument(): String
    {
        return QUERY_DOCUMENT
    }

    /**
     * The query declares no arguments, so the shared empty variables object is returned and the
     * request carries no variable values.
     */
    override fun variables(): Operation.Variables
    {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName
    {
        return OPERATION_NAME
    }

    /**
     * Hands the runtime a mapper that delegates to Data.invoke. It behaves the same as
     * Data.Mapper(), so either one turns a reader positioned at the response's data object into
     * Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data>
    {
        return object : ResponseFieldMapper<Data>
        {
            override fun map(responseReader: ResponseReader): Data
            {
                return Data.invoke(responseReader)
            }
        }
    }

    /**
     * All other parse overloads end here. The library parser reads the response from source and
     * builds Data through responseFieldMapper, using the given scalar adapters for the custom
     * scalar fields. An IOException from reading the source propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource,
                       scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
    {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource, then
     * defers to the overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString,
                       scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
    {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Same as the adapter-taking overload, but uses ScalarTypeAdapters.DEFAULT in place of
     * caller-supplied adapters. The ByteString overload below does the same.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data>
    {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data>
    {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * This overload and the next both fix autoPersistQueries to false and withQueryDocument to
     * true. They differ only in whether the adapters come from the caller or are the defaults.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
    {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString
    {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Passes the caller's flags straight to the composer. The composer uses them to decide what
     * the body contains, so this is the only overload that can change those two settings.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean,
                                    withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString
    {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = autoPersistQueries,
                withQueryDocument = withQueryDocument,
                scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Returns the fixed constant. Nothing here derives it from QUERY_DOCUMENT, so editing the
     * query text leaves the id unchanged.
     */
    override fun operationId(): String
    {
        return OPERATION_ID
    }

    /**
     * Identity: the data type and the wrapped type are both Data, so no conversion is needed.
     */
    override fun wrapData(data: Data): Data
    {
        return data
    }

    companion object
    {
        // Fixed identifier returned by operationId. It is a compile-time constant, so it is
        // inlined wherever it is referenced.
        const val OPERATION_ID = "c532c0d87a2cc7611ac48350aafa3995ddbeb237fbba43921cd0062265355480"

        // Built once when the companion initializes: the indented multi-line text passes through
        // the library minifier before use. Every selection set asks for __typename because each
        // nested invoke reads it first with !!. Without it, those reads would get null and throw.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query upcomingShift {\n" +
                        "  me {\n" +
                        "    __typename\n" +
                        "    upcomingShift {\n" +
                        "      __typename\n" +
                        "      id\n" +
                        "      date\n" +
                        "      startAt\n" +
                        "      endAt\n" +
                        "      duration\n" +
                        "      shouldHideEndAt\n" +
                        "      paidBreak\n" +
                        "      unpaidBreak\n" +
                        "      onCall\n" +
                        "      organization {\n" +
                        "        __typename\n" +
                        "        name\n" +
                        "        sitesCount\n" +
                        "      }\n" +
                        "      site {\n" +
                        "        __typename\n" +
                        "        name\n" +
                        "      }\n" +
                        "      position {\n" +
                        "        __typename\n" +
                        "        name\n" +
                        "      }\n" +
                        "      subPosition {\n" +
                        "        __typename\n" +
                        "        name\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"
        )

        // Anonymous OperationName whose value matches the name after `query` in QUERY_DOCUMENT.
        val OPERATION_NAME: OperationName = object : OperationName
        {
            override fun name(): String
            {
                return "upcomingShift"
            }
        }
    }

    /**
     * Root of the parsed tree. The me property is non-null, so a response without `me` cannot be
     * represented and fails in invoke.
     */
    data class Data(val me: Me) : Operation.Data
    {
        // Each call builds a new marshaller that captures this instance.
        override fun marshaller(): ResponseFieldMarshaller
        {
            return object : ResponseFieldMarshaller
            {
                override fun marshal(writer: ResponseWriter)
                {
                    // The nested fields are delegated to Me's own marshaller; me is non-null, so
                    // that marshaller is always created.
                    writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
                }
            }
        }

        companion object
        {
            // One entry for each field this class reads or writes. The factory arguments are the
            // response name, the schema field name, the field arguments, whether the field is
            // optional, and the conditions. Here me is not optional.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
                            "me",
                            "me",
                            null,
                            false,
                            null
                    )
            )

            // Reads `me` as a nested object by handing a sub-reader to Me.invoke, and the !!
            // throws if `me` is null or absent. Example: data
            // {"me":{"__typename":"User","upcomingShift":null}} gives Data(Me("User", null)).
            operator fun invoke(reader: ResponseReader): Data
            {
                return Data(
                        me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
                            Me.invoke(reader)
                        }!!
                )
            }

            // Standalone mapper, equivalent to the query's responseFieldMapper. Each nested class
            // has the same kind of factory delegating to its invoke.
            fun Mapper(): ResponseFieldMapper<Data>
            {
                return object : ResponseFieldMapper<Data>
                {
                    override fun map(responseReader: ResponseReader): Data
                    {
                        return Data.invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * The "User" default applies only when the class is built directly; invoke always passes the
     * __typename read from the response. upcomingShift is null when the response carries no shift.
     */
    data class Me(val __typename: String = "User",
                  val upcomingShift: UpcomingShift?)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return object : ResponseFieldMarshaller
            {
                override fun marshal(writer: ResponseWriter)
                {
                    // Written first to match the order of RESPONSE_FIELDS and of the reads in
                    // invoke.
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // The safe call passes null when there is no shift, so the writer records a
                    // null object instead of calling a nested marshaller.
                    writer.writeObject(RESPONSE_FIELDS[1], upcomingShift?.marshaller())
                }
            }
        }

        companion object
        {
            // Index 0 is __typename and index 1 is upcomingShift. Both marshaller and invoke
            // address fields by these positions, so reordering the array without updating them
            // swaps the fields. upcomingShift is the only entry flagged optional.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forObject(
                            "upcomingShift",
                            "upcomingShift",
                            null,
                            true,
                            null
                    )
            )

            // __typename is forced non-null with !!. upcomingShift is read without !!, so a JSON
            // null or missing value becomes a null property rather than an error.
            operator fun invoke(reader: ResponseReader): Me
            {
                return Me(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        upcomingShift = reader.readObject<UpcomingShift>(RESPONSE_FIELDS[1]) { reader ->
                            UpcomingShift.invoke(reader)
                        }
                )
            }

            fun Mapper(): ResponseFieldMapper<Me>
            {
                return object : ResponseFieldMapper<Me>
                {
                    override fun map(responseReader: ResponseReader): Me
                    {
                        return Me.invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Property nullability follows the optional flags in RESPONSE_FIELDS: duration, paidBreak,
     * unpaidBreak and subPosition may be null, and every other property is required. date is a
     * Joda LocalDate with no time of day, while startAt and endAt are full DateTime values.
     */
    data class UpcomingShift(val __typename: String = "Shift",
                             val id: String,
                             val date: LocalDate,
                             val startAt: DateTime,
                             val endAt: DateTime,
                             val duration: Int?,
                             val shouldHideEndAt: Boolean,
                             val paidBreak: Int?,
                             val unpaidBreak: Int?,
                             val onCall: Boolean,
                             val organization: Organization,
                             val site: Site,
                             val position: Position,
                             val subPosition: SubPosition?)
    {
        /**
         * Writes fields in index order 0 to 13, the same order invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller
        {
            return object : ResponseFieldMarshaller
            {
                override fun marshal(writer: ResponseWriter)
                {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // Custom scalars go through writeCustom, which needs the CustomTypeField
                    // subtype. The array is typed as plain ResponseField, hence the casts on
                    // indexes 1 to 4, which hold only while those indexes point at forCustomType
                    // entries.
                    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, date)
                    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startAt)
                    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, endAt)
                    // The nullable Ints (duration here, paidBreak and unpaidBreak below) are
                    // passed as-is, so a null value is written as null.
                    writer.writeInt(RESPONSE_FIELDS[5], duration)
                    writer.writeBoolean(RESPONSE_FIELDS[6], shouldHideEndAt)
                    writer.writeInt(RESPONSE_FIELDS[7], paidBreak)
                    writer.writeInt(RESPONSE_FIELDS[8], unpaidBreak)
                    writer.writeBoolean(RESPONSE_FIELDS[9], onCall)
                    // organization, site and position are non-null, so their marshallers are
                    // always called.
                    writer.writeObject(RESPONSE_FIELDS[10], organization.marshaller())
                    writer.writeObject(RESPONSE_FIELDS[11], site.marshaller())
                    writer.writeObject(RESPONSE_FIELDS[12], position.marshaller())
                    // As with upcomingShift in Me, the safe call turns an absent subPosition into
                    // a null object.
                    writer.writeObject(RESPONSE_FIELDS[13], subPosition?.marshaller())
                }
            }
        }

        companion object
        {
            // Fourteen entries, indexed 0 to 13 in the order the marshaller and invoke use them.
            // Indexes 1 to 4 are custom scalars bound to CustomType.ID, DATE and DATETIME. invoke
            // asks for their values as String, LocalDate and DateTime, so those must be what the
            // adapters in use produce.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forCustomType(
                            "id",
                            "id",
                            null,
                            false,
                            CustomType.ID as ScalarType,
                            null
                    ),
                    ResponseField.forCustomType(
                            "date",
                            "date",
                            null,
                            false,
                            CustomType.DATE as ScalarType,
                            null
                    ),
                    ResponseField.forCustomType(
                            "startAt",
                            "startAt",
                            null,
                            false,
                            CustomType.DATETIME as ScalarType,
                            null
                    ),
                    ResponseField.forCustomType(
                            "endAt",
                            "endAt",
                            null,
                            false,
                            CustomType.DATETIME as ScalarType,
                            null
                    ),
                    ResponseField.forInt(
                            "duration",
                            "duration",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forBoolean(
                            "shouldHideEndAt",
                            "shouldHideEndAt",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forInt(
                            "paidBreak",
                            "paidBreak",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forInt(
                            "unpaidBreak",
                            "unpaidBreak",
                            null,
                            true,
                            null
                    ),
                    ResponseField.forBoolean(
                            "onCall",
                            "onCall",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forObject(
                            "organization",
                            "organization",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forObject(
                            "site",
                            "site",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forObject(
                            "position",
                            "position",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forObject(
                            "subPosition",
                            "subPosition",
                            null,
                            true,
                            null
                    )
            )

            // Reads each field in array order. Required fields end in !!, so a null or missing id,
            // date, startAt, endAt, shouldHideEndAt, onCall, organization, site or position throws
            // here and, through the enclosing invoke calls, out of Data.invoke. Example: a shift
            // with "paidBreak": null and "subPosition": null parses with both properties set to
            // null.
            operator fun invoke(reader: ResponseReader): UpcomingShift
            {
                // Inside each readObject lambda, the parameter named reader shadows the outer one
                // and reads only that nested object's fields.
                return UpcomingShift(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        date = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                        startAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
                        endAt = reader.readCustomType<DateTime>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
                        duration = reader.readInt(RESPONSE_FIELDS[5]),
                        shouldHideEndAt = reader.readBoolean(RESPONSE_FIELDS[6])!!,
                        paidBreak = reader.readInt(RESPONSE_FIELDS[7]),
                        unpaidBreak = reader.readInt(RESPONSE_FIELDS[8]),
                        onCall = reader.readBoolean(RESPONSE_FIELDS[9])!!,
                        organization = reader.readObject<Organization>(RESPONSE_FIELDS[10]) { reader ->
                            Organization.invoke(reader)
                        }!!,
                        site = reader.readObject<Site>(RESPONSE_FIELDS[11]) { reader ->
                            Site.invoke(reader)
                        }!!,
                        position = reader.readObject<Position>(RESPONSE_FIELDS[12]) { reader ->
                            Position.invoke(reader)
                        }!!,
                        subPosition = reader.readObject<SubPosition>(RESPONSE_FIELDS[13]) { reader ->
                            SubPosition.invoke(reader)
                        }
                )
            }

            // Mapper for reading an UpcomingShift on its own, delegating to invoke.
            fun Mapper(): ResponseFieldMapper<UpcomingShift>
            {
                return object : ResponseFieldMapper<UpcomingShift>
                {
                    override fun map(responseReader: ResponseReader): UpcomingShift
                    {
                        return UpcomingShift.invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * sitesCount is a non-null Int read with !!, so every organization in the response must
     * include it.
     */
    data class Organization(val __typename: String = "Organization",
                            val name: String,
                            val sitesCount: Int)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return object : ResponseFieldMarshaller
            {
                override fun marshal(writer: ResponseWriter)
                {
                    // Field order here is the same as in RESPONSE_FIELDS and in invoke.
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], name)
                    writer.writeInt(RESPONSE_FIELDS[2], sitesCount)
                }
            }
        }

        companion object
        {
            // All three entries have the optional flag set to false.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forString(
                            "name",
                            "name",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forInt(
                            "sitesCount",
                            "sitesCount",
                            null,
                            false,
                            null
                    )
            )

            // Any null among the three fields throws. For example, an organization object with
            // "sitesCount": null fails on the third read, after __typename and name have been
            // read.
            operator fun invoke(reader: ResponseReader): Organization
            {
                return Organization(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        name = reader.readString(RESPONSE_FIELDS[1])!!,
                        sitesCount = reader.readInt(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Organization>
            {
                return object : ResponseFieldMapper<Organization>
                {
                    override fun map(responseReader: ResponseReader): Organization
                    {
                        return Organization.invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Site, Position and SubPosition carry the same two fields and identical read and write logic.
     * Each maps a different selection in QUERY_DOCUMENT: site, position and subPosition.
     */
    data class Site(val __typename: String = "Site",
                    val name: String)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return object : ResponseFieldMarshaller
            {
                override fun marshal(writer: ResponseWriter)
                {
                    // Same order as RESPONSE_FIELDS: __typename, then name.
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], name)
                }
            }
        }

        companion object
        {
            // Both entries are required, so every site in the response must include name.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forString(
                            "name",
                            "name",
                            null,
                            false,
                            null
                    )
            )

            // Both reads use !!, so a missing name throws and stops the whole UpcomingShift from
            // being built.
            operator fun invoke(reader: ResponseReader): Site
            {
                return Site(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        name = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Site>
            {
                return object : ResponseFieldMapper<Site>
                {
                    override fun map(responseReader: ResponseReader): Site
                    {
                        return Site.invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Same shape and logic as Site, with "Position" as the default __typename.
     */
    data class Position(val __typename: String = "Position",
                        val name: String)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return object : ResponseFieldMarshaller
            {
                override fun marshal(writer: ResponseWriter)
                {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], name)
                }
            }
        }

        companion object
        {
            // Index 0 is __typename and index 1 is name, matching the marshaller and invoke.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forString(
                            "name",
                            "name",
                            null,
                            false,
                            null
                    )
            )

            // Both fields are required; a null from either read throws.
            operator fun invoke(reader: ResponseReader): Position
            {
                return Position(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        name = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Position>
            {
                return object : ResponseFieldMapper<Position>
                {
                    override fun map(responseReader: ResponseReader): Position
                    {
                        return Position.invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * The default __typename is "Position", the same as Position's; invoke replaces it with
     * whatever the response sends.
     */
    data class SubPosition(val __typename: String = "Position",
                           val name: String)
    {
        fun marshaller(): ResponseFieldMarshaller
        {
            return object : ResponseFieldMarshaller
            {
                override fun marshal(writer: ResponseWriter)
                {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], name)
                }
            }
        }

        companion object
        {
            // Both entries are required even though the subPosition object itself is optional.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            null
                    ),
                    ResponseField.forString(
                            "name",
                            "name",
                            null,
                            false,
                            null
                    )
            )

            // Runs only when subPosition is present, because readObject in UpcomingShift.invoke
            // yields null for an absent object without calling this. Once the object is present,
            // both fields are required.
            operator fun invoke(reader: ResponseReader): SubPosition
            {
                return SubPosition(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        name = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            // Mapper for reading a SubPosition on its own, delegating to invoke.
            fun Mapper(): ResponseFieldMapper<SubPosition>
            {
                return object : ResponseFieldMapper<SubPosition>
                {
                    override fun map(responseReader: ResponseReader): SubPosition
                    {
                        return SubPosition.invoke(responseReader)
                    }
                }
            }
        }
    }
}
