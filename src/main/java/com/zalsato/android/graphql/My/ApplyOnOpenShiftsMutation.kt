/*
 * Describes a GraphQL mutation for the Apollo Android runtime that sends a list of shift IDs and
 * reads back a payload holding an optional list of errors. The outer class supplies the operation
 * ID, the minified query text and the name, and turns shiftIds into request variables; the parse
 * and composeRequestBody overloads hand off to Apollo helpers that call back into these members.
 * Parsing flows from Data.Mapper through Data, BulkJoinOpenShifts and Error into ErrorFragment,
 * each reading its fields by position in its own RESPONSE_FIELDS array. Each marshaller writes the
 * same fields back in the same order.
 */
package com.zalsato.android.graphql.My

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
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

data class ApplyOnOpenShiftsMutation(
    val shiftIds: List<String>
) : Mutation<ApplyOnOpenShiftsMutation.Data, ApplyOnOpenShiftsMutation.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * Data serves as both the raw and the wrapped result type, so the value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * This is the only overload that parses; the ByteString overloads wrap their bytes in an okio
     * Buffer, and the adapter-less overloads pass ScalarTypeAdapters.DEFAULT, so all of them end
     * up here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The short overloads pass false for autoPersistQueries and true for withQueryDocument, so the
     * full query text goes into the body; the three-argument overload lets the caller choose both.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            scalarTypeAdapters        )

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            ScalarTypeAdapters.DEFAULT        )

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters        )

    data class Data(
        val bulkJoinOpenShifts: BulkJoinOpenShifts
    ) : Operation.Data {
        // Writes the single payload field by delegating to the nested object's own marshaller.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], bulkJoinOpenShifts.marshaller())
        }

        companion object {
            /**
             * The field is declared non-null (false), and its shiftIds argument refers to the
             * operation variable of the same name, which variables() supplies.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("bulkJoinOpenShifts", "bulkJoinOpenShifts",
                         mapOf("shiftIds" to mapOf( "kind" to "Variable" , "variableName" to "shiftIds")),
                false, null)
            )
            operator fun invoke(reader: ResponseReader): Data {
                // readObject can return null, and the !! turns a missing payload into a
                // NullPointerException rather than a nullable Data.
                val bulkJoinOpenShifts = reader.readObject<BulkJoinOpenShifts>(RESPONSE_FIELDS[0]) { reader ->
 BulkJoinOpenShifts.invoke(reader)
}!!
                return Data(bulkJoinOpenShifts)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
Data.invoke(reader)
}
        }
    }

    data class BulkJoinOpenShifts(
        val __typename: String = "bulk_join_open_shiftsPayload",
        val errors: List<Error>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null errors list is handed to writeList as is, and the safe call skips the loop;
            // each present Error writes itself as one list item.
            writer.writeList(RESPONSE_FIELDS[1], errors) { value, listItemWriter ->
                value?.forEach { value ->
 listItemWriter.writeObject(value.marshaller())
} }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("errors", "errors", null, true, null)
            )
            operator fun invoke(reader: ResponseReader): BulkJoinOpenShifts {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // errors is declared nullable, so an absent list stays null, but every element of
                // a present list must be non-null or the it!! throws.
                val errors = reader.readList<Error>(RESPONSE_FIELDS[1]) { reader -> reader.readObject<Error> { reader ->
 Error.invoke(reader)
} }?.map { it!! }
                return BulkJoinOpenShifts(__typename, errors)
            }

            fun Mapper(): ResponseFieldMapper<BulkJoinOpenShifts> = ResponseFieldMapper { reader ->
BulkJoinOpenShifts.invoke(reader)
}
        }
    }

    data class Error(
        val __typename: String = "Error",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields go straight into the Error's writer after __typename, not into a
            // nested object, mirroring how invoke reads them.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            /**
             * __typename is read first, then Fragments reads from the same reader, so the
             * fragment's fields come from the same JSON object as the Error.
             */
            operator fun invoke(reader: ResponseReader): Error {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return Error(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { reader ->
Error.invoke(reader)
}
        }

        data class Fragments(
            val errorFragment: ErrorFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(errorFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
                operator fun invoke(reader: ResponseReader): Fragments {
                    // A null result from readFragment throws at the !!, so each Error must yield
                    // an ErrorFragment.
                    val errorFragment = reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) { reader ->
 ErrorFragment.invoke(reader)
}!!
                    return Fragments(errorFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
Fragments.invoke(reader)
}
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and used by OperationRequestBodyComposer when building the
         * request body.
         */
        const val OPERATION_ID: String =
                "4914692013b1b02952b8c7bc4eb02e70207ab264714691cd9fe18900657f24a7"
        /**
         * Minified once when the companion loads; each ${'$'} yields a literal dollar sign for the
         * GraphQL variable, since a bare $ would start Kotlin string interpolation.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          mutation applyOnOpenShifts(${'$'}shiftIds: [ID!]!) {
            bulkJoinOpenShifts(shiftIds: ${'$'}shiftIds) {
              __typename
              errors {
                __typename
                ... errorFragment
              }
            }
          }
          fragment errorFragment on Error {
            __typename
            source
            shortMessage
            fullMessage
          }
          """
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "applyOnOpenShifts"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
        // Builds a fresh map on each call; for example, shiftIds ["a", "b"] gives {"shiftIds":
        // ["a", "b"]}.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().also {
            it["shiftIds"] = shiftIds
        }

        // Each ID is written through the ID custom scalar, so the adapters passed to
        // composeRequestBody decide its encoding; an empty shiftIds writes an empty list.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          writer.writeList("shiftIds") { listItemWriter ->
            shiftIds.forEach { value ->
 listItemWriter.writeCustom(CustomType.ID as ScalarType, value)
}          }
        }
    }
}
