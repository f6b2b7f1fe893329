/*
 * Builds and decodes the automaticBreaksForShift GraphQL query with Apollo, which takes an
 * organization ID and a ShiftInput and asks for the breaks that apply to that shift.
 * composeRequestBody reads QUERY_DOCUMENT and the variables object to build the request. parse
 * sends responses through SimpleOperationResponseParser, which uses Data.Mapper, and each nested
 * invoke(reader) builds its object from its own RESPONSE_FIELDS array. Each marshaller writes to
 * the same array indexes that invoke reads from, so each array's order is shared by reading and
 * writing.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.ShiftInput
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

/**
 * Equality and hashing cover only organizationId and shift, because only constructor properties
 * take part in them.
 */
data class AutomaticBreaksForShiftQuery(val organizationId: String, val shift: ShiftInput) : Query<AutomaticBreaksForShiftQuery.Data, AutomaticBreaksForShiftQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name() = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * The other parse overloads all end here: ByteString input is written into a new okio Buffer
     * first, and calls without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
        // minified document.
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    data class Data(val organization: Organization?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0], organization?.marshaller()
                )
            }
        }

        companion object {
            /**
             * The argument map fills the id argument from the organizationId variable, matching
             * organization(id: $organizationId) in the document.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "organization", "organization", mapOf(
                        "id" to mapOf(
                            "kind" to "Variable", "variableName" to "organizationId"
                        )
                    ), true, null
                )
            )
            operator fun invoke(reader: ResponseReader): Data {
                // A null organization object in the response yields Data(null), since the field is
                // declared nullable.
                return Data(reader.readObject(RESPONSE_FIELDS[0]) { Organization(it) })
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class Organization(val __typename: String = "Organization", val automaticBreaksForShift: List<AutomaticBreaksForShift>?) {
        fun marshaller(): ResponseFieldMarshaller { return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null list is written as null, and items are written in list order through each
            // item's own marshaller.
            writer.writeList(RESPONSE_FIELDS[1], automaticBreaksForShift) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        } }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("automaticBreaksForShift", "automaticBreaksForShift", mapOf(
                    "shift" to mapOf("kind" to "Variable", "variableName" to "shift")), true, null))
            /**
             * A missing __typename makes !! throw, and so does any null element inside the list
             * because of map { it!! }; only the list itself may be null.
             */
            operator fun invoke(reader: ResponseReader): Organization { return Organization(reader.readString(RESPONSE_FIELDS[0])!!, reader.readList<AutomaticBreaksForShift>(RESPONSE_FIELDS[1]) { it.readObject { AutomaticBreaksForShift(it) } }?.map { it!! })
            }

            fun Mapper(): ResponseFieldMapper<Organization> { return ResponseFieldMapper { invoke(it) } }
        }
    }

    /**
     * length and paid are required and offset is nullable, matching the flags at indexes 2 to 4;
     * breakRuleId is an ID scalar held as String.
     */
    data class AutomaticBreaksForShift(val __typename: String = "ShiftBreak", val breakRuleId: String?, val length: Int, val offset: Int?, val paid: Boolean) {
        fun marshaller(): ResponseFieldMarshaller { return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // writeCustom needs a CustomTypeField, and index 1 is built by forCustomType, so the
            // cast holds.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, breakRuleId)
            writer.writeInt(RESPONSE_FIELDS[2], length)
            writer.writeInt(RESPONSE_FIELDS[3], offset)
            writer.writeBoolean(RESPONSE_FIELDS[4], paid)
        } }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("breakRuleId", "breakRuleId", null, true, CustomType.ID, null), ResponseField.forInt("length", "length", null, false, null), ResponseField.forInt("offset", "offset", null, true, null), ResponseField.forBoolean("paid", "paid", null, false, null))
            /**
             * Arguments follow RESPONSE_FIELDS order: a response with length 30, no offset and
             * paid true gives length 30, offset null, paid true, while a missing length or paid
             * throws on !!.
             */
            operator fun invoke(reader: ResponseReader): AutomaticBreaksForShift { return AutomaticBreaksForShift(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField), reader.readInt(RESPONSE_FIELDS[2])!!, reader.readInt(RESPONSE_FIELDS[3]), reader.readBoolean(RESPONSE_FIELDS[4])!!)
            }

            fun Mapper(): ResponseFieldMapper<AutomaticBreaksForShift> { return ResponseFieldMapper { invoke(it) } }
        }
    }

    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // Keys must match the $organizationId and $shift names in QUERY_DOCUMENT, because
            // variables are matched by name.
            val result = mutableMapOf<String, Any?>()
            result["organizationId"] = organizationId
            result["shift"] = shift
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeCustom("organizationId", CustomType.ID, organizationId)
                writer.writeObject("shift", shift.marshaller())
            }
        }
    }

    companion object {
        const val OPERATION_ID = "2397537ca4e9dcf1ea525c83d4c4bcb67b5c133bfb47ee8c972424d071c8d1cb"
        /**
         * The document is minified once, when the companion object is initialized, and the result
         * is what queryDocument() returns.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
      query automaticBreaksForShift(${'$'}organizationId: ID!, ${'$'}shift: ShiftInput!) {
        organization(id: ${'$'}organizationId) {
          __typename
          automaticBreaksForShift(shift: ${'$'}shift) {
            __typename
            breakRuleId
            length
            offset
            paid
          }
        }
      }
    """.trimIndent()
        )

        val OPERATION_NAME = object : OperationName {
            // Matches the name after the query keyword in QUERY_DOCUMENT.
            override fun name() = "automaticBreaksForShift"
        }
    }
}
