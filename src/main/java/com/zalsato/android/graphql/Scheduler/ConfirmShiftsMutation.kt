/*
 * Builds a GraphQL mutation that sends a list of shift IDs to bulkConfirmShifts and reads back the
 * payload's typename and updated count. The variables object gives shiftIds both as a plain map
 * and through a marshaller that writes each ID as the ID custom scalar. Request bodies come from
 * OperationRequestBodyComposer, which combines the query document, operation ID and variables.
 * Responses go through SimpleOperationResponseParser, which uses responseFieldMapper to build
 * Data, and Data reads BulkConfirmShifts. Each RESPONSE_FIELDS index must stay in step with the
 * marshaller and reader that use it.
 */
package com.zalsato.android.graphql.Scheduler

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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

data class ConfirmShiftsMutation(
    val shiftIds: List<String>
) : Mutation<ConfirmShiftsMutation.Data, ConfirmShiftsMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()

            // The list is passed through unchanged, so an empty list is sent as an empty array.
            result["shiftIds"] = shiftIds
            return result
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeList("shiftIds") { listItemWriter ->
                        for (item_shiftIds in this@ConfirmShiftsMutation.shiftIds) {
                            // Writing each element as CustomType.ID lets any adapter registered
                            // for ID in the ScalarTypeAdapters encode it. List order is kept.
                            listItemWriter.writeCustom(CustomType.ID, item_shiftIds)
                        }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { Data(it) }

    /**
     * Every other parse overload ends up here, either by wrapping the ByteString in a Buffer or by
     * supplying ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The default body always contains the full query text and never uses automatic persisted
     * queries. The three-argument overload lets callers change both choices.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString =
        composeRequestBody(ScalarTypeAdapters.DEFAULT)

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
     * Data is both the raw and the wrapped type, so it is returned as is.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val bulkConfirmShifts: BulkConfirmShifts
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], bulkConfirmShifts.marshaller())
        }

        companion object {
            /**
             * The argument map binds the field's shiftIds argument to the mutation variable of the
             * same name. The false marks the field as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("bulkConfirmShifts", "bulkConfirmShifts", mapOf<String, Any>(
                        "shiftIds" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "shiftIds"
                        )
                ), false, null)
            )

            /**
             * The !! throws a NullPointerException if the response has a null or missing
             * bulkConfirmShifts.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                bulkConfirmShifts = reader.readObject<BulkConfirmShifts>(RESPONSE_FIELDS[0]) { reader ->
                    BulkConfirmShifts(reader)
                }!!
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { invoke(it) }
        }
    }

    data class BulkConfirmShifts(
        val __typename: String = "bulk_confirm_shiftsPayload",
        val updatedCount: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Index 1 is the updatedCount field. Reordering RESPONSE_FIELDS would pair values with
            // the wrong fields.
            writer.writeInt(RESPONSE_FIELDS[1], updatedCount)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("updatedCount", "updatedCount", null, false, null)
            )

            /**
             * Both fields are declared non-null, so a missing value fails at the !! rather than
             * producing a partial object.
             */
            operator fun invoke(reader: ResponseReader): BulkConfirmShifts = BulkConfirmShifts(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                updatedCount = reader.readInt(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<BulkConfirmShifts> = ResponseFieldMapper<BulkConfirmShifts> { invoke(it) }
        }
    }

    companion object {
        /**
         * Returned from operationId() so the composer can name this operation when persisted
         * queries are enabled.
         */
        const val OPERATION_ID: String =
                "2ab5e5cbce0f8f570f56cea219aed4fe8c58e129f30463a2bc1698744f273d8d"

        /**
         * The ${'$'} writes a literal dollar sign into the raw string. Minifying collapses the
         * whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation confirmShifts(${'$'}shiftIds: [ID!]!) {
          |  bulkConfirmShifts(shiftIds: ${'$'}shiftIds) {
          |    __typename
          |    updatedCount
          |  }
          |}
          """.trimMargin()
        )

        /**
         * The name matches the one in the query document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "confirmShifts"
        }
    }
}
