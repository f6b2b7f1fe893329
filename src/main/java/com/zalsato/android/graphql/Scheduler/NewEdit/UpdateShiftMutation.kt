/*
 * Builds and runs an Apollo GraphQL mutation that updates one shift by id and reads back the
 * updated shift id, series information and any errors. The constructor values become the
 * operation's variables, and the request body is composed from them together with QUERY_DOCUMENT.
 * The parse overloads funnel into SimpleOperationResponseParser, which uses responseFieldMapper to
 * build Data, then SchedulerUpdateShift, and then Shift and Error objects. Optional inputs default
 * to Input.absent() and are then left out of both the variable map and the written variables. Each
 * nested type pairs a reader-based factory with a marshaller over the same RESPONSE_FIELDS array,
 * so field order and indices must stay in step.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.ShiftInput
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.zalsato.android.graphql.type.ShiftSeriesInput
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * id and shift are always sent. The four Input-wrapped parameters are sent only when defined, so a
 * caller can tell "leave unchanged" (absent) apart from an explicit value.
 */
data class UpdateShiftMutation(
        val id: String,
        val shift: ShiftInput,
        val shiftSeries: Input<ShiftSeriesInput> = Input.absent(),
        val shiftSeriesAction: Input<ShiftSeriesAction> = Input.absent(),
        val publish: Input<Boolean> = Input.absent(),
        val unenforcedBreakRules: Input<List<String>> = Input.absent()
) : Mutation<UpdateShiftMutation.Data, UpdateShiftMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The wrapped data type is the same as Data, so wrapping passes the parsed object through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Delegates to Data.invoke rather than Data.Mapper(); both build the same object from the
     * reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    /**
     * All other parse overloads end up here, and ScalarTypeAdapters.DEFAULT is used when none is
     * given.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so the BufferedSource path can be reused.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * false and true mean no automatic persisted query and the full query document included in the
     * body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose persisted-query and document-inclusion behaviour, for example when
     * retrying with the full document.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
    )

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call. For example, with the defaults plus publish =
        // Input.fromNullable(true), the keys are exactly id, shift and publish, and the publish
        // value is true.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["id"] = id
            result["shift"] = shift
            // A defined Input can still hold null; in that case the key is present with a null
            // value.
            if (shiftSeries.defined) {
                result["shiftSeries"] = shiftSeries.value
            }
            if (shiftSeriesAction.defined) {
                result["shiftSeriesAction"] = shiftSeriesAction.value
            }
            if (publish.defined) {
                result["publish"] = publish.value
            }
            if (unenforcedBreakRules.defined) {
                result["unenforcedBreakRules"] = unenforcedBreakRules.value
            }
            return result
        }

        // Writes the same variables as valueMap, but in their wire form, in the same order.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeCustom("id", CustomType.ID, id)
                writer.writeObject("shift", shift.marshaller())
                if (shiftSeries.defined) {
                    writer.writeObject("shiftSeries", shiftSeries.value?.marshaller())
                }
                if (shiftSeriesAction.defined) {
                    // The enum is sent as its rawValue; a defined-but-null action passes null to
                    // writeString.
                    writer.writeString("shiftSeriesAction", shiftSeriesAction.value?.rawValue)
                }
                if (publish.defined) {
                    writer.writeBoolean("publish", publish.value)
                }
                if (unenforcedBreakRules.defined) {
                    // When the list value is null, let yields null and writeList receives no
                    // ListWriter. Otherwise each element is written as an ID custom scalar.
                    writer.writeList("unenforcedBreakRules", unenforcedBreakRules.value?.let { value ->
                        InputFieldWriter.ListWriter { listItemWriter ->
                            value.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
                        }
                    })
                }
            }
        }
    }

    /**
     * Root of the response, holding the single non-null schedulerUpdateShift field.
     */
    data class Data(
            val schedulerUpdateShift: SchedulerUpdateShift
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], schedulerUpdateShift.marshaller())
            }
        }

        companion object {
            /**
             * Each argument is recorded as a reference to the variable of the same name, and the
             * variables are resolved at runtime. The false marks the field as non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("schedulerUpdateShift", "schedulerUpdateShift",
                            mapOf(
                                    "id" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "id"
                                    ),
                                    "shift" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "shift"
                                    ),
                                    "publish" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "publish"
                                    ),
                                    "shiftSeries" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "shiftSeries"
                                    ),
                                    "shiftSeriesAction" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "shiftSeriesAction"
                                    ),
                                    "unenforcedBreakRules" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "unenforcedBreakRules"
                                    )
                            ), false, null)
            )

            /**
             * The !! throws NullPointerException if the server returns null for
             * schedulerUpdateShift.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                Data(
                        reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                            SchedulerUpdateShift.invoke(reader)
                        }!!)
            }

            /**
             * Same construction as Mapper(), run with the reader as receiver.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                Data(readObject(RESPONSE_FIELDS[0]) { it ->
                    SchedulerUpdateShift.invoke(it)
                }!!)
            }
        }
    }

    /**
     * The __typename default only applies when the class is built by hand. Parsing always passes
     * the value read from the response.
     */
    data class SchedulerUpdateShift(
            val __typename: String = "scheduler_update_shiftPayload",
            val shift: Shift?,
            val shiftSeriesSummary: String?,
            val shiftSeriesPossibleActions: List<ShiftSeriesAction>?,
            val errors: List<Error>?
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS order, and null shift or null lists are written as
         * null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], shift?.marshaller())
                writer.writeString(RESPONSE_FIELDS[2], shiftSeriesSummary)
                // Actions are written back as their rawValue strings. For a null list the lambda
                // gets null and writes no items.
                writer.writeList(RESPONSE_FIELDS[3], shiftSeriesPossibleActions) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeString(value.rawValue)
                    }
                }
                writer.writeList(RESPONSE_FIELDS[4], errors) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * Only __typename is required; the other four fields are nullable, matching the
             * constructor types.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("shift", "shift", null, true, null),
                    ResponseField.forString("shiftSeriesSummary", "shiftSeriesSummary", null, true, null),
                    ResponseField.forList("shiftSeriesPossibleActions", "shiftSeriesPossibleActions", null, true, null),
                    ResponseField.forList("errors", "errors", null, true, null)
            )

            /**
             * For each list, a null list stays null through ?.map. A null element inside a
             * non-null list makes it!! throw NullPointerException.
             */
            fun Mapper(): ResponseFieldMapper<SchedulerUpdateShift> = ResponseFieldMapper { reader ->
                SchedulerUpdateShift(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                            Shift.invoke(reader)
                        },
                        reader.readString(RESPONSE_FIELDS[2]),
                        reader.readList(RESPONSE_FIELDS[3]) { reader ->
                            ShiftSeriesAction.safeValueOf(reader.readString())
                        }?.map { it!! },
                        reader.readList(RESPONSE_FIELDS[4]) { reader ->
                            reader.readObject { reader ->
                                Error.invoke(reader)
                            }
                        }?.map { it!! }
                )
            }

            /**
             * Mirrors Mapper(); the list lambdas reuse the nested item reader for each element.
             */
            operator fun invoke(reader: ResponseReader): SchedulerUpdateShift = reader.run {
                SchedulerUpdateShift(
                        readString(RESPONSE_FIELDS[0])!!,
                        readObject(RESPONSE_FIELDS[1]) { it ->
                            Shift.invoke(it)
                        },
                        readString(RESPONSE_FIELDS[2]),
                        readList(RESPONSE_FIELDS[3]) { reader ->
                            ShiftSeriesAction.safeValueOf(reader.readString())
                        }?.map { it!! },
                        readList(RESPONSE_FIELDS[4]) { it ->
                            it.readObject { it ->
                                Error.invoke(it)
                            }
                        }?.map { it!! }
                )
            }
        }
    }

    /**
     * The response only asks for the updated shift's __typename and id.
     */
    data class Shift(
            val __typename: String = "Shift",
            val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because forCustomType returns a CustomTypeField, while the
                // array is typed as plain ResponseField.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            /**
             * Both fields are non-null in the schema, so a missing value makes !! throw
             * NullPointerException.
             */
            fun Mapper(): ResponseFieldMapper<Shift> = ResponseFieldMapper { reader ->
                Shift(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                )
            }

            /**
             * Same construction as Mapper(), using the receiver reader.
             */
            operator fun invoke(reader: ResponseReader): Shift = reader.run {
                Shift(
                        readString(RESPONSE_FIELDS[0])!!,
                        readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                )
            }
        }
    }

    /**
     * One entry of the errors list. Its message fields come from ErrorFragment, held in Fragments.
     */
    data class Error(
            val __typename: String = "Error",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment is marshalled into the same writer, so its fields sit alongside
                // __typename in one object.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the ErrorFragment spread that QUERY_DOCUMENT applies to each error.
         */
        data class Fragments(
                val errorFragment: ErrorFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(errorFragment.marshaller())
                }
            }

            companion object {
                /**
                 * A fragment is keyed on __typename; the null argument means no type conditions
                 * are attached.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * If readFragment returns null, the !! throws, so every error object must yield an
                 * ErrorFragment.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments(
                            reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) { reader ->
                                ErrorFragment.invoke(reader)
                            }!!
                    )
                }

                /**
                 * Reads the fragment from the same reader the enclosing Error uses.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    Fragments(
                            readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) { it ->
                                ErrorFragment.invoke(it)
                            }!!
                    )
                }
            }
        }

        companion object {
            /**
             * Only index 0 is read by the factories below.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments.invoke gets the same reader, so the fragment's fields are read from the
             * same error object as __typename.
             */
            fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { reader ->
                Error(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        Fragments.invoke(reader)
                )
            }

            /**
             * Mirrors Mapper(). The outer reader is passed explicitly to Fragments.invoke, though
             * it is also the receiver here.
             */
            operator fun invoke(reader: ResponseReader): Error = reader.run {
                Error(
                        readString(RESPONSE_FIELDS[0])!!,
                        Fragments.invoke(reader)
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "076f4b3d5ced2cb49e19ffa1267276bf8790012e0a02a619ed1faa90bceb77f4"

        /**
         * Minified once, when the companion is initialised. ${'$'} puts a literal dollar sign into
         * the Kotlin string so GraphQL variables keep their $ prefix, and trimMargin removes the
         * leading | margins. Variable names here must match the keys used in valueMap, the
         * marshaller and the RESPONSE_FIELDS argument maps.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
      |mutation updateShift(${'$'}id: ID!, ${'$'}shift: ShiftInput!, ${'$'}shiftSeries: ShiftSeriesInput, ${'$'}shiftSeriesAction: ShiftSeriesAction, ${'$'}publish: Boolean, ${'$'}unenforcedBreakRules: [ID!]) {
      |  schedulerUpdateShift(id: ${'$'}id, shift: ${'$'}shift, publish: ${'$'}publish, shiftSeries: ${'$'}shiftSeries, shiftSeriesAction: ${'$'}shiftSeriesAction, unenforcedBreakRules: ${'$'}unenforcedBreakRules) {
      |    __typename
      |    shift {
      |      __typename
      |      id
      |    }
      |    shiftSeriesSummary
      |    shiftSeriesPossibleActions
      |    errors {
      |      __typename
      |      ... errorFragment
      |    }
      |  }
      |}
      |fragment errorFragment on Error {
      |  __typename
      |  source
      |  shortMessage
      |  fullMessage
      |}
    """.trimMargin()
        )

        /**
         * The name must match the mutation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "updateShift"
        }
    }
}
