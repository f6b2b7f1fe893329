/*
 * Defines the schedulerRevertChanges GraphQL mutation for the Apollo runtime, sending an
 * organization ID and scheduler filters and reading back a payload with optional errors and a
 * deleted-shift count. The outer class gives Apollo the operation ID, minified query document and
 * name, and builds request bodies from the variables object. Parsing runs from a byte source
 * through SimpleOperationResponseParser into responseFieldMapper, then down the nested companion
 * invoke functions: Data, then SchedulerRevertChanges, then each Error and its Fragments. Each
 * marshaller writes fields in the same order as its RESPONSE_FIELDS array, so the readers and
 * writers must stay aligned with the query document.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.SchedulerFiltersInput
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

data class SchedulerRevertChangesMutation(val organizationId: String, val filters: SchedulerFiltersInput) : Mutation<SchedulerRevertChangesMutation.Data, SchedulerRevertChangesMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Passes false for automatic persisted queries and true for including the query document, so
     * the full mutation text goes with every request; the no-argument overload below does the same
     * with the default scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Wraps the bytes in a fresh okio Buffer so that byte-string input takes the same parsing path
     * as a streamed source.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader ->
            Data.invoke(responseReader)
        }
    }

    /**
     * Data serves as both the raw and the wrapped result type, so no conversion is needed here.
     */
    override fun wrapData(data: Data): Data = data

    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
        // Builds a new map on each call, so changes a caller makes to it never reach the mutation;
        // the keys must match the variable names in QUERY_DOCUMENT and in the argument map of
        // Data.RESPONSE_FIELDS.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["organizationId"] = organizationId
            result["filters"] = filters
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            val mutation = this@SchedulerRevertChangesMutation
            return InputFieldMarshaller.invoke { writer ->
                writer.writeCustom("organizationId", CustomType.ID, mutation.organizationId)
                // Delegates to the input type's own marshaller, so the nested filter fields are
                // serialized by SchedulerFiltersInput.
                writer.writeObject("filters", mutation.filters.marshaller())
            }
        }
    }

    data class Data(val schedulerRevertChanges: SchedulerRevertChanges) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], schedulerRevertChanges.marshaller())
                }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Data {
                return reader.run {
                    // The field is declared non-optional, so the !! turns a null or missing
                    // payload into a NullPointerException rather than a Data with no result.
                    val schedulerRevertChanges = readObject<SchedulerRevertChanges>(RESPONSE_FIELDS[0]) { reader ->
                            SchedulerRevertChanges.invoke(reader)
                        }!!
                    Data(schedulerRevertChanges)
                }
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { responseReader ->
                    Data.invoke(responseReader)
                }
            }

            /**
             * The argument map tells Apollo to fill organizationId and filters from the operation
             * variables of the same names; the trailing false marks the field as required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("schedulerRevertChanges", "schedulerRevertChanges",
                            mapOf("organizationId" to
                                    mapOf("kind" to "Variable", "variableName" to "organizationId"),
                                    "filters" to
                                    mapOf("kind" to "Variable", "variableName" to "filters")),
                            false, null))
        }
    }

    /**
     * The __typename default only applies when the class is built by hand; the reader always
     * passes the value read from the response.
     */
    data class SchedulerRevertChanges(
        val __typename: String = "scheduler_revert_changesPayload",
        val errors: List<Error>?,
        val deletedShiftsCount: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null errors list is written as null; when the list is present, each Error
                // writes its own object through its marshaller.
                writer.writeList(RESPONSE_FIELDS[1], errors) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
                writer.writeInt(RESPONSE_FIELDS[2], deletedShiftsCount)
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): SchedulerRevertChanges {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    // The errors list may be absent and then stays null, but the map with !! makes
                    // any null element inside a present list throw.
                    val errors = readList<Error>(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject<Error> { reader ->
                                Error.invoke(reader)
                            }
                    }?.map { it!! }

                    // deletedShiftsCount is nullable, so a payload with errors and no count still
                    // parses.
                    val deletedShiftsCount = readInt(RESPONSE_FIELDS[2])
                    SchedulerRevertChanges(__typename, errors, deletedShiftsCount)
                }
            }

            fun Mapper(): ResponseFieldMapper<SchedulerRevertChanges> {
                return ResponseFieldMapper.invoke { responseReader ->
                    SchedulerRevertChanges.invoke(responseReader)
                }
            }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("errors", "errors", null, true, null),
                    ResponseField.forInt("deletedShiftsCount", "deletedShiftsCount", null, true, null))
        }
    }

    data class Error(
        val __typename: String = "Error",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Fragment fields are written into the same object writer as __typename rather
                // than as a nested object, which matches the inline fragment spread in the query.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Error {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    // Receives the same reader as this Error object, so the fragment reads its
                    // fields from the current error entry rather than from a child object.
                    val fragments = Fragments.invoke(reader)
                    Error(__typename, fragments)
                }
            }

            fun Mapper(): ResponseFieldMapper<Error> {
                return ResponseFieldMapper.invoke { responseReader ->
                    Error.invoke(responseReader)
                }
            }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))
        }

        data class Fragments(val errorFragment: ErrorFragment) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(errorFragment.marshaller())
                }
            }

            companion object {
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        // The !! means every error entry must carry the errorFragment fields; if
                        // the fragment cannot be read, parsing fails.
                        val errorFragment = readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) { reader ->
                            ErrorFragment.invoke(reader)
                        }!!

                        Fragments(errorFragment)
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke { responseReader ->
                        Fragments.invoke(responseReader)
                    }
                }

                /**
                 * The fragment is keyed on __typename, since the response has no separate field
                 * for the spread; the ErrorFragment reader then takes source, shortMessage and
                 * fullMessage from the same object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null))
            }
        }
    }

    companion object {
        const val OPERATION_ID: String =
                "2a8ea62821353c81611d4e6eb5053caaac9a853efc1bdf1c060dd99bd70515ac"

        /**
         * Minified once when the companion object loads; the selection set here fixes which fields
         * the readers above can expect, so adding a field means updating both the text and the
         * matching RESPONSE_FIELDS arrays.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation schedulerRevertChanges(\$organizationId: ID!, \$filters: SchedulerFiltersInput!) {\n  schedulerRevertChanges(organizationId: \$organizationId, filters: \$filters) {\n    __typename\n    errors {\n      __typename\n      ... errorFragment\n    }\n    deletedShiftsCount\n  }\n}\nfragment errorFragment on Error {\n  __typename\n  source\n  shortMessage\n  fullMessage\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            // Must equal the operation name inside QUERY_DOCUMENT, since Apollo sends this name
            // with the request body.
            override fun name(): String = "schedulerRevertChanges"
        }
    }
}
