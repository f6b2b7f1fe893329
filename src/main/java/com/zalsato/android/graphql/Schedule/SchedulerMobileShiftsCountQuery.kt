/*
 * Defines a GraphQL query that fetches the total number of shifts matching a filter set within one
 * organization. An instance holds the two variables, and its variables object writes them into the
 * request body that OperationRequestBodyComposer builds along with the minified query text. When a
 * response arrives, SimpleOperationResponseParser calls responseFieldMapper, which builds Data,
 * then Organization, SchedulerMobile and Shifts in nesting order. Each nested class reads its
 * fields by index into its own RESPONSE_FIELDS array, and its marshaller writes the same fields
 * back in the same order.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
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
 * As a data class, two queries are equal when both filters and organizationId are equal.
 */
data class SchedulerMobileShiftsCountQuery(
    val filters: SchedulerFiltersInput,
    val organizationId: String
) : Query<SchedulerMobileShiftsCountQuery.Data, SchedulerMobileShiftsCountQuery.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
        // The keys must match the $filters and $organizationId names declared in QUERY_DOCUMENT. A
        // fresh map is built on every call.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("filters", filters)
            put("organizationId", organizationId)
        }

        // filters is written as a nested input object through its own marshaller. organizationId
        // is written as the custom ID scalar, so the supplied scalarTypeAdapters decide its
        // encoding.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("filters", filters.marshaller())
            writer.writeCustom("organizationId", CustomType.ID, organizationId)
        }
    }

    /**
     * Every other parse overload ends up here; the parser uses this operation's
     * responseFieldMapper to build Data from the JSON.
     */
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * By default the body includes the full query text, and automatic persisted queries are off.
     */
    override fun composeRequestBody(
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * Lets the caller choose persisted-query behaviour, for example leaving out the query text
     * with withQueryDocument set to false.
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
     * Data serves as both the raw and the wrapped type, so it passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val organization: Organization?
    ) : Operation.Data {
        /**
         * When organization is null, a null object is written for the field.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
        }

        companion object {
            /**
             * The id argument points to the organizationId variable rather than a literal value,
             * so it is resolved from this query's variables.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("organization", "organization", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "organizationId")), true, null)
            )

            /**
             * readObject yields null when the organization field is null, and the nested reader
             * then builds an Organization.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                organization = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                    Organization.invoke(reader)
                }
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
        }
    }

    data class Organization(
        val __typename: String = "Organization",
        val schedulerMobile: SchedulerMobile?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], schedulerMobile?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("schedulerMobile", "schedulerMobile", mapOf("filters" to mapOf("kind" to "Variable", "variableName" to "filters")), true, null)
            )

            /**
             * A null __typename throws on the !! assertion. A null schedulerMobile is allowed and
             * stays null.
             */
            operator fun invoke(reader: ResponseReader): Organization = Organization(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                schedulerMobile = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                    SchedulerMobile.invoke(reader)
                }
            )

            fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { Organization.invoke(it) }
        }
    }

    data class SchedulerMobile(
        val __typename: String = "SchedulerMobile",
        val shifts: Shifts
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // shifts is non-null, so its marshaller is always called.
            writer.writeObject(RESPONSE_FIELDS[1], shifts.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("shifts", "shifts", null, false, null)
            )

            /**
             * shifts is declared non-null, so a response with a null or missing shifts throws at
             * the !! rather than building a partial object.
             */
            operator fun invoke(reader: ResponseReader): SchedulerMobile = SchedulerMobile(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                shifts = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                    Shifts.invoke(reader)
                }!!
            )

            fun Mapper(): ResponseFieldMapper<SchedulerMobile> = ResponseFieldMapper { SchedulerMobile.invoke(it) }
        }
    }

    data class Shifts(
        val __typename: String = "SchedulerShiftList",
        val totalCount: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], totalCount)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("totalCount", "totalCount", null, false, null)
            )

            /**
             * For example, {"__typename":"SchedulerShiftList","totalCount":12} gives
             * Shifts(totalCount = 12). A null totalCount throws at the !!.
             */
            operator fun invoke(reader: ResponseReader): Shifts = Shifts(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                totalCount = reader.readInt(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Shifts> = ResponseFieldMapper { Shifts.invoke(it) }
        }
    }

    companion object {
        /**
         * This fixed identifier is returned by operationId().
         */
        const val OPERATION_ID: String = "24b0cd59d3bda52303daa623ce2626166c0a349885ee16c3daba01d5e3be1a19"

        /**
         * trimMargin strips everything up to each leading '|', and ${'$'} puts a literal $ into
         * the string so Kotlin does not treat $filters as a template. The minifier then compacts
         * the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query schedulerMobileShiftsCount(${'$'}filters: SchedulerFiltersInput!, ${'$'}organizationId: ID!) {
            |  organization(id:${'$'}organizationId) {
            |    __typename
            |    schedulerMobile(filters: ${'$'}filters) {
            |      __typename
            |      shifts {
            |        __typename
            |        totalCount
            |      }
            |    }
            |  }
            |}
            """.trimMargin()
        )

        /**
         * Returns the same name that the query declares in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "schedulerMobileShiftsCount"
        }
    }
}
