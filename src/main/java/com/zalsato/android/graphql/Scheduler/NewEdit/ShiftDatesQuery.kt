/*
 * Fetches the start and end dates of one shift in one organization as a GraphQL query, built on
 * the Apollo Android runtime interfaces. The two constructor values become request variables, and
 * composeRequestBody packs them with QUERY_DOCUMENT into the request body. Response bytes go
 * through SimpleOperationResponseParser, which uses Data's Mapper. Data reads organization,
 * Organization reads shift, and Shift reads the two dates. In each nested type, one
 * RESPONSE_FIELDS array is indexed the same way by its reader and its marshaller, so the order of
 * that array and the indexes must change together.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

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

data class ShiftDatesQuery(val organizationId: String, val shiftId:String) : Query<ShiftDatesQuery.Data, ShiftDatesQuery.Data, Operation.Variables> {

    /**
     * The field is skipped by Java serialization. Its valueMap and marshaller read organizationId
     * and shiftId from the enclosing query each time they are called, so they always reflect that
     * instance's constructor values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // The keys must match the $organizationId and $shiftId variable names in
            // QUERY_DOCUMENT. LinkedHashMap keeps organizationId ahead of shiftId.
            val map = LinkedHashMap<String, Any?>()
            map["organizationId"] = this@ShiftDatesQuery.organizationId
            map["shiftId"] = this@ShiftDatesQuery.shiftId
            return map
        }

        override fun marshaller(): InputFieldMarshaller {
            // Both values are written as CustomType.ID to match the ID! types declared for these
            // variables in the query text.
            return InputFieldMarshaller { writer ->
                writer.writeCustom("organizationId", CustomType.ID, this@ShiftDatesQuery.organizationId)
                writer.writeCustom("shiftId", CustomType.ID, this@ShiftDatesQuery.shiftId)
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The parser reads the JSON and builds Data through responseFieldMapper(). It uses the given
     * adapters to turn custom scalars such as CustomType.DATE into Kotlin values.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * The bytes are copied into an okio Buffer so this overload can reuse the BufferedSource
     * overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        val bufferedSource = Buffer()
        bufferedSource.write(byteString)
        return parse(bufferedSource, scalarTypeAdapters)
    }

    /**
     * Without an explicit adapter set, ScalarTypeAdapters.DEFAULT is used, so the dates decode
     * only as far as that set handles CustomType.DATE.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Companion.Mapper()
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // autoPersistQueries is false and withQueryDocument is true, so the full minified query
        // text is sent with the variables on every request rather than only the operation id.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The raw and wrapped data types are both Data, so the parsed value is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    companion object {
        /**
         * Returned by operationId(); it has to stay consistent with QUERY_DOCUMENT wherever the
         * server matches operations by id.
         */
        const val OPERATION_ID = "5a5b921c27988161524a0cdaab020a46d4d0c7413584e921a900563cd8fd79f7"
        /**
         * The dollar signs are escaped so that Kotlin does not treat $organizationId as string
         * interpolation. minify removes the extra whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String =
                QueryDocumentMinifier.minify("query ShiftDates(\$organizationId: ID!, \$shiftId:ID!) {\n" +
                        "  organization(id:\$organizationId) {\n" +
                        "    __typename\n" +
                        "    shift(id: \$shiftId) {\n" +
                        "      __typename\n" +
                        "      startDate\n" +
                        "      endDate\n" +
                        "    }\n" +
                        "  }\n" +
                        "}")
        val OPERATION_NAME: OperationName = object :OperationName {
            override fun name(): String {
                return "ShiftDates"
            }
        }
    }

    /**
     * shift is nullable because its response field is declared optional, so a null shift from the
     * server yields Organization(shift = null) instead of an error.
     */
    data class Organization(val __typename:String = "Organization", val shift:Shift?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(ShiftDatesQuery.Organization.Companion.RESPONSE_FIELDS.get(0), this@Organization.__typename)
                // When shift is null, the safe call passes a null marshaller, which writes the
                // field as null.
                writer.writeObject(ShiftDatesQuery.Organization.Companion.RESPONSE_FIELDS.get(1), this@Organization.shift?.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is shift. The reader and marshaller in this class
             * both rely on that order.
             */
            private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                        ResponseField.Companion.forObject("shift", "shift",
                                mapOf("id" to mapOf("kind" to  "Variable", "variableName" to "shiftId")),
                                true, null))

            /**
             * The !! on __typename throws NullPointerException if the response has no __typename,
             * because that field is declared non-optional.
             */
            operator fun invoke(reader: ResponseReader): ShiftDatesQuery.Organization {
                return ShiftDatesQuery.Organization(
                        __typename = reader.readString(ShiftDatesQuery.Organization.Companion.RESPONSE_FIELDS.get(0))!!,
                        shift = reader.readObject<Shift>(ShiftDatesQuery.Organization.Companion.RESPONSE_FIELDS.get(1))
                        { objectReader ->
                            ShiftDatesQuery.Shift.Companion.invoke(objectReader)
                        })
            }

            fun Mapper() : ResponseFieldMapper<ShiftDatesQuery.Organization> {
                return object :ResponseFieldMapper<ShiftDatesQuery.Organization> {
                    override fun map(reader: ResponseReader): ShiftDatesQuery.Organization {
                        return ShiftDatesQuery.Organization.Companion.invoke(reader)
                    }
                }
            }

        }
    }

    /**
     * Both dates are non-null, so a response missing either one fails in invoke instead of
     * producing a Shift.
     */
    data class Shift(val __typename:String = "Shift", val startDate:LocalDate, val endDate:LocalDate) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(ShiftDatesQuery.Shift.Companion.RESPONSE_FIELDS.get(0), this@Shift.__typename)
                // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField,
                // while writeCustom takes a CustomTypeField.
                writer.writeCustom(ShiftDatesQuery.Shift.Companion.RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField, this@Shift.startDate)
                writer.writeCustom(ShiftDatesQuery.Shift.Companion.RESPONSE_FIELDS.get(2) as ResponseField.CustomTypeField, this@Shift.endDate)
            }
        }

        companion object {
            /**
             * Indexes 0, 1 and 2 are __typename, startDate and endDate. Both date fields use
             * CustomType.DATE and are marked non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                        ResponseField.Companion.forCustomType("startDate", "startDate", null, false, CustomType.DATE, null),
                        ResponseField.Companion.forCustomType("endDate", "endDate", null, false, CustomType.DATE, null))

            operator fun invoke(reader: ResponseReader): ShiftDatesQuery.Shift {
                return ShiftDatesQuery.Shift(
                        __typename = reader.readString(ShiftDatesQuery.Shift.Companion.RESPONSE_FIELDS.get(0))!!,
                        startDate = reader.readCustomType<LocalDate>(
                                ShiftDatesQuery.Shift.Companion.RESPONSE_FIELDS.get(1) as ResponseField.CustomTypeField)!!,
                        endDate = reader.readCustomType<LocalDate>(
                                ShiftDatesQuery.Shift.Companion.RESPONSE_FIELDS.get(2) as ResponseField.CustomTypeField)!!)
            }

            fun Mapper() : ResponseFieldMapper<ShiftDatesQuery.Shift>  {
                return object :ResponseFieldMapper<ShiftDatesQuery.Shift> {
                    override fun map(reader: ResponseReader): ShiftDatesQuery.Shift  {
                        return ShiftDatesQuery.Shift.Companion.invoke(reader)
                    }
                }
            }

        }
    }

    /**
     * Data is the root of the response. A null organization, for example an unknown organizationId
     * that the server answers with null, gives Data(organization = null).
     */
    data class Data (val organization: Organization?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(ShiftDatesQuery.Data.Companion.RESPONSE_FIELDS.get(0), this@Data.organization?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.Companion.forObject("organization", "organization",
                                mapOf("id" to mapOf("kind" to  "Variable", "variableName" to  "organizationId")),
                                true, null))

            /**
             * The lambda is called only for a non-null organization object and hands the nested
             * reader to Organization.invoke, which in turn hands its shift object to Shift.invoke.
             */
            operator fun invoke(reader: ResponseReader): ShiftDatesQuery.Data  {
                return ShiftDatesQuery.Data(
                        organization = reader.readObject<ShiftDatesQuery.Organization>(ShiftDatesQuery.Data.Companion.RESPONSE_FIELDS.get(0))
                        { objectReader ->
                            ShiftDatesQuery.Organization.Companion.invoke(objectReader)
                        })
            }

            /**
             * A new mapper object is returned on each call. It delegates to invoke, and
             * responseFieldMapper() gives it to the parser as the entry point.
             */
            fun Mapper() : ResponseFieldMapper<ShiftDatesQuery.Data> {
                return object :ResponseFieldMapper<ShiftDatesQuery.Data> {
                    override fun map(reader: ResponseReader): ShiftDatesQuery.Data {
                        return ShiftDatesQuery.Data.Companion.invoke(reader)
                    }
                }
            }
        }
    }
}
