/*
 * Defines the GraphQL mutation that creates a scheduler shift, together with typed classes for its
 * response, built on the Apollo runtime. The constructor holds the variables. The variables object
 * turns them into a map, or writes them as JSON through an InputFieldMarshaller. The request body
 * combines these variables with the minified QUERY_DOCUMENT. On the way back, parse hands the
 * bytes to SimpleOperationResponseParser, which calls responseFieldMapper. That mapper builds
 * Data, then SchedulerCreateShift, and from it Shift and the Error list, each read from the
 * companion invoke of its class. Each marshaller reverses this, writing fields in the same
 * RESPONSE_FIELDS order.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.ShiftInput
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
 * Only shift is required. When publish or unenforcedBreakRules is left at Input.absent(), it is
 * left out of the variables completely, instead of being sent as null.
 */
data class CreateShiftMutation(
    val shift: ShiftInput,
    val publish: Input<Boolean?> = Input.absent(),
    val unenforcedBreakRules: Input<List<String>?> = Input.absent()
) : Mutation<CreateShiftMutation.Data, CreateShiftMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // LinkedHashMap keeps insertion order. For example, with publish =
        // Input.fromNullable(true) and the rules absent, the map is {shift, publish=true}.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
                    put("shift", shift)
                    if (publish.defined) {
                        put("publish", publish.value)
                    }
                    if (unenforcedBreakRules.defined) {
                        put("unenforcedBreakRules", unenforcedBreakRules.value)
                    }
                }

        // Writes the same keys under the same defined checks as valueMap, so the two methods must
        // be changed together.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("shift", shift.marshaller())
            if (publish.defined) {
                writer.writeBoolean("publish", publish.value)
            }
            if (unenforcedBreakRules.defined) {
                // If the input is defined but holds null, let gives null and the list is written
                // as an explicit null. Otherwise each string is written through the CustomType.ID
                // adapter.
                writer.writeList("unenforcedBreakRules", unenforcedBreakRules.value?.let { unenforcedBreakRules ->
                        InputFieldWriter.ListWriter { listItemWriter ->
                            unenforcedBreakRules.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
                        }
                    })
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data(it) resolves to the Data companion invoke, which reads the root of the response.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
    }

    /**
     * The other parse overloads all end up here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer, so that they can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
        = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always sends the full document text and never requests automatic persisted queries.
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
        return this.composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Lets the caller choose between persisted-query mode and sending the document text.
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

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is already the wrapped type, so the value is returned unchanged.
     */
    override fun wrapData(data: Data): Data = data

    data class Shift(
        val __typename: String = "Shift",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // The indexes match positions in RESPONSE_FIELDS, so reordering that array would
                // write the wrong fields.
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            /**
             * Either !! throws NullPointerException if the response leaves out or nulls __typename
             * or id.
             */
            operator fun invoke(reader: ResponseReader): Shift {
                return Shift(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Shift> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Apart from __typename, an Error exposes its fields only through ErrorFragment.
     */
    data class Error(
        val __typename: String = "Error",

        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields are written into the same writer, at the same level as
                // __typename, not nested under it.
                fragments.marshaller().marshal(it)
            }
        }

        data class Fragments(
            val errorFragment: ErrorFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(errorFragment.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The fragment is read from the same object reader as its parent. The !! throws if
                 * the reader returns no fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            errorFragment = reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader -> ErrorFragment(fragmentReader) }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Error {
                // The reader is passed on to Fragments unchanged, so the fragment fields are read
                // from the same error object.
                return Error(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    data class SchedulerCreateShift(
        val __typename: String = "scheduler_create_shiftPayload",
        val shift: Shift?,
        val errors: List<Error>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // A null shift is passed on as a null object value.
                it.writeObject(RESPONSE_FIELDS[1], shift?.marshaller())
                // The lambda receives the errors list, which may be null. The safe call then skips
                // writing items.
                it.writeList(RESPONSE_FIELDS[2], errors) { list, listItemWriter ->
                    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * In the forObject and forList entries, true marks shift and errors as nullable,
             * because the payload can carry either one without the other.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("shift", "shift", null, true, null),
                ResponseField.forList("errors", "errors", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SchedulerCreateShift {
                return SchedulerCreateShift(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        shift = reader.readObject<Shift>(RESPONSE_FIELDS[1]) { objectReader -> Shift(objectReader) },
                        errors = reader.readList<Error>(RESPONSE_FIELDS[2]) { itemReader -> itemReader.readObject<Error> { objectReader -> Error(objectReader) } }?.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<SchedulerCreateShift> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * The root of the response. It holds the single mutation field.
     */
    data class Data(
        val schedulerCreateShift: SchedulerCreateShift
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeObject(RESPONSE_FIELDS[0], schedulerCreateShift.marshaller())
            }
        }

        companion object {
            /**
             * Each argument refers to a variable by name. These names must match the keys written
             * by valueMap and marshaller, and the variables declared in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("schedulerCreateShift", "schedulerCreateShift", mapOf<String,
                        Any>("shift" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                        "shift"), "publish" to mapOf<String, Any>("kind" to "Variable",
                        "variableName" to "publish"),
                "unenforcedBreakRules" to mapOf<String, Any>("kind" to "Variable", "variableName" to "unenforcedBreakRules")), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The payload is declared non-null, so a missing or null schedulerCreateShift
                // throws here.
                return Data(
                        reader.readObject<SchedulerCreateShift>(RESPONSE_FIELDS[0]) { objectReader -> SchedulerCreateShift(objectReader) }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and sent along by the request body composer.
         */
        const val OPERATION_ID: String = "8471aaff3e6649185a603d1392f9486ecade4af20fb2bf7679d3477e5a358b80"

        /**
         * Minified once, when the companion is initialised. Inside the raw string, ${'$'} gives a
         * literal dollar sign, because a bare $ would start a Kotlin template. trimMargin removes
         * each line's indentation up to the pipe.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
          |mutation createShift(${'$'}shift: ShiftInput!, ${'$'}publish: Boolean, ${'$'}unenforcedBreakRules: [ID!]) {
          |  schedulerCreateShift(shift: ${'$'}shift, publish: ${'$'}publish, unenforcedBreakRules: ${'$'}unenforcedBreakRules) {
          |    __typename
          |    shift {
          |      __typename
          |      id
          |    }
          |    errors {
          |      __typename
          |      ...errorFragment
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
         * Returns the same name as the mutation declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "createShift"
        }
    }
}
