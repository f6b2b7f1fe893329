/*
 * Defines an Apollo GraphQL query with no arguments that fetches the current user ("me") together
 * with an optional upcoming shift, that shift's organization and its site. The operation class
 * gives Apollo the minified document, the operation name and the id. Every parse overload ends in
 * SimpleOperationResponseParser, which uses Data.Mapper to read the nesting Data, then Me, then
 * UpcomingShift, then Organization and Site through each companion's invoke. Each nested type
 * keeps a private RESPONSE_FIELDS array whose indexes are used by position in both invoke and
 * marshaller, so those three places must stay in the same order. The marshallers reverse the
 * reading and turn each object back into response fields.
 */
package com.zalsato.android.graphql.My

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Holds no state, and every member returns companion constants, so one instance can be reused for
 * any number of requests.
 */
class UpcomingShiftSmallQuery(): Query<UpcomingShiftSmallQuery.Data, UpcomingShiftSmallQuery.Data, Operation.Variables> {

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * The query declares no variables, so the shared empty variables object is returned.
     */
    override fun variables() = Operation.EMPTY_VARIABLES

    override fun name() = OPERATION_NAME

    /**
     * Reading a response starts here: Data reads "me", and each nested type then reads its own
     * child objects.
     */
    override fun responseFieldMapper() = Data.Mapper()

    /**
     * Every other parse overload funnels into this one, which uses responseFieldMapper() to build
     * Data from the response JSON.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters) = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a new okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller passes no adapters.
     */
    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Sends the full query text and does not ask for an automatic persisted query.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
                operation = this,
                autoPersistQueries = false,
                withQueryDocument = true,
                scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    /**
     * With autoPersistQueries true and withQueryDocument false, the body carries OPERATION_ID in
     * place of the query text, and the server must already know that id.
     */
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

    override fun operationId() = OPERATION_ID

    /**
     * The raw data type and the wrapped type are the same Data class, so wrapping returns its
     * argument unchanged.
     */
    override fun wrapData(data: Data) = data

    data class Organization(
            val __typename: String = "Organization",
            val name: String,
            val sitesCount: Int
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS index order when Apollo turns the object back into
         * response fields.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], name)
            it.writeInt(RESPONSE_FIELDS[2], sitesCount)
        }

        companion object {
            /**
             * Each entry uses the same response name and field name, takes no arguments or
             * conditions, and passes false for optional, so all three fields are required. Indexes
             * 0 to 2 are used by position below.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forInt("sitesCount", "sitesCount", null, false, null)
            )

            /**
             * Each !! throws a NullPointerException if the server sends null for a field, which
             * matches the fields being declared required.
             */
            operator fun invoke(reader: ResponseReader): Organization {
                return Organization(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readInt(RESPONSE_FIELDS[2])!!
                )
            }

            /**
             * Wraps invoke so the type can be handed to Apollo wherever a ResponseFieldMapper is
             * expected.
             */
            fun Mapper() = ResponseFieldMapper<Organization> { invoke(it) }
        }
    }

    data class Site(
            val __typename: String = "Site",
            val name: String
    ) {
        /**
         * Same pattern as Organization, with only the type name and the site name.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], name)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Site {
                return Site(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper() = ResponseFieldMapper<Site> { invoke(it) }
        }
    }

    data class UpcomingShift(
            val __typename: String = "Shift",
            val id: String,
            val date: LocalDate,
            val startAt: DateTime,
            val endAt: DateTime,
            val shouldHideEndAt: Boolean,
            val organization: Organization,
            val site: Site
    ) {
        /**
         * Index 1 holds the custom ID scalar, but the field is typed as String here.
         */
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // These casts succeed only because indexes 1 to 4 are built with forCustomType; moving
            // an entry out of those indexes causes a ClassCastException.
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, date)
            it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startAt)
            it.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, endAt)
            it.writeBoolean(RESPONSE_FIELDS[5], shouldHideEndAt)
            // Nested objects are written through their own marshallers, so their field order is
            // kept in their own classes.
            it.writeObject(RESPONSE_FIELDS[6], organization.marshaller())
            it.writeObject(RESPONSE_FIELDS[7], site.marshaller())
        }

        companion object {
            /**
             * Indexes 1 to 4 name the CustomType whose registered adapter converts the JSON value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, null),
                    ResponseField.forCustomType("startAt", "startAt", null, false, CustomType.DATETIME, null),
                    ResponseField.forCustomType("endAt", "endAt", null, false, CustomType.DATETIME, null),
                    ResponseField.forBoolean("shouldHideEndAt", "shouldHideEndAt", null, false, null),
                    ResponseField.forObject("organization", "organization", null, false, null),
                    ResponseField.forObject("site", "site", null, false, null)
            )

            /**
             * The readCustomType type arguments (String, LocalDate, DateTime) must match what the
             * adapters for ID, DATE and DATETIME produce, or the read fails.
             */
            operator fun invoke(reader: ResponseReader): UpcomingShift {
                return UpcomingShift(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        reader.readCustomType<LocalDate>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                        reader.readCustomType<DateTime>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
                        reader.readCustomType<DateTime>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
                        reader.readBoolean(RESPONSE_FIELDS[5])!!,
                        reader.readObject(RESPONSE_FIELDS[6]) { Organization(it) }!!,
                        reader.readObject(RESPONSE_FIELDS[7]) { Site(it) }!!
                )
            }

            fun Mapper() = ResponseFieldMapper<UpcomingShift> { invoke(it) }
        }
    }

    /**
     * Unlike the other types, the shift here may be null.
     */
    data class Me(
            val __typename: String = "User",
            val upcomingShift: UpcomingShift?
    ) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The safe call passes a null marshaller when there is no shift, so the field is
            // written as null.
            it.writeObject(RESPONSE_FIELDS[1], upcomingShift?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("upcomingShift", "upcomingShift", null, true, null)
            )

            /**
             * Worked example: {"__typename":"User","upcomingShift":null} gives Me("User", null)
             * with no exception, because this read has no !!.
             */
            operator fun invoke(reader: ResponseReader): Me {
                return Me(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readObject(RESPONSE_FIELDS[1]) { UpcomingShift(it) }
                )
            }

            fun Mapper() = ResponseFieldMapper<Me> { invoke(it) }
        }
    }

    /**
     * Top-level result, and the only type here that implements Operation.Data.
     */
    data class Data(
            val me: Me
    ) : Operation.Data {
        override fun marshaller() = ResponseFieldMarshaller {
            it.writeObject(RESPONSE_FIELDS[0], me.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("me", "me", null, false, null)
            )

            /**
             * If "me" comes back null, the !! throws, so a response without a user cannot be
             * parsed into Data.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        reader.readObject(RESPONSE_FIELDS[0]) { Me(it) }!!
                )
            }

            fun Mapper() = ResponseFieldMapper<Data> { invoke(it) }
        }
    }

    companion object {
        /**
         * Sent in place of the query text when persisted queries are requested through
         * composeRequestBody.
         */
        const val OPERATION_ID = "ccb4d7d51bbc5880c74a4acc442ddddb22628b99833a956e51838b8fa514c5e1"

        /**
         * Computed once when the class loads. The minifier strips the layout whitespace, and
         * trimMargin first removes the leading "|" margins. Each selection here must match the
         * names in the RESPONSE_FIELDS arrays, because the reader looks fields up by those names.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
              |query upcomingShiftSmall {
              |  me {
              |    __typename
              |    upcomingShift {
              |      __typename
              |      id
              |      date
              |      startAt
              |      endAt
              |      shouldHideEndAt
              |      organization {
              |        __typename
              |        name
              |        sitesCount
              |      }
              |      site {
              |        __typename
              |        name
              |      }
              |    }
              |  }
              |}
            """.trimMargin()
        )

        /**
         * Returns the same name that the query document declares after the query keyword.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "upcomingShiftSmall"
            }
        }
    }
}
