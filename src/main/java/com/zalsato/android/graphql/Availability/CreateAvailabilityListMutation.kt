/*
 * Defines a GraphQL mutation that sends one AvailabilityListInput and turns the server's reply
 * into typed Kotlin objects. The outer class gives Apollo the minified query text, the operation
 * name, the id and a variables object. Its parse overloads all end in
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper. Data reads the
 * payload, whose optional availabilityList and errors each delegate their fields to a fragment
 * reader. Each nested type also has a marshaller that writes the same fields back by position from
 * its RESPONSE_FIELDS array, so that array, invoke and marshaller must stay in the same order.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.fragment.AvailabilityListSummaryFragment
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.AvailabilityListInput
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
 * The data class generates equality and hashCode from availabilityList alone, because the
 * variables property is declared in the body. Data serves as both the parsed and the wrapped type,
 * which is why wrapData returns its argument unchanged.
 */
data class CreateAvailabilityListMutation(val availabilityList: AvailabilityListInput) : Mutation<CreateAvailabilityListMutation.Data, CreateAvailabilityListMutation.Data, Operation.Variables> {

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data(responseReader) resolves to the companion's operator invoke, so the mapper builds the
     * whole object tree from one reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data(responseReader) }
    }
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Writes the bytes into a fresh okio Buffer and reuses the BufferedSource overload, so both
     * input forms share one parsing path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> {
        val buffer = Buffer().write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT, as the ByteString overload below also does.
     */
    override fun parse(source: BufferedSource): com.apollographql.apollo.api.Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Passes autoPersistQueries as false and withQueryDocument as true, so the request body
     * carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Leaves both flags to the caller, for example to send the operation id without the document
     * text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String {
        return OPERATION_ID
    }
    override fun wrapData(data: Data): Data {
        return data
    }
    data class Data(
        val createAvailabilityList: CreateAvailabilityList
    ) : Operation.Data {

        companion object {
            /**
             * The argument maps to the operation variable named availabilityList rather than to a
             * literal value, and the field is marked non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("createAvailabilityList", "createAvailabilityList", mapOf<String, Any>("availabilityList" to mapOf<String, Any>("kind" to "Variable", "variableName" to "availabilityList")), false, null)
            )

            operator fun invoke(responseReader: ResponseReader) = responseReader.run {
                val createAvailabilityList = readObject<CreateAvailabilityList>(RESPONSE_FIELDS[0]) { reader ->
                    CreateAvailabilityList.invoke(reader)
                }

                // The !! throws a NullPointerException if the reader returns null for the payload
                // object, so a reply without it never produces a Data.
                Data(createAvailabilityList = createAvailabilityList!!)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { invoke(it) }
            }
        }

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], createAvailabilityList.marshaller())
            }
        }
    }

    data class CreateAvailabilityList(
        val __typename: String = "create_availability_listPayload",
        val availabilityList: AvailabilityList?,
        val errors: List<Error>?
    ) {
        companion object {
            /**
             * invoke and marshaller use these entries by index (0 typename, 1 availabilityList, 2
             * errors), so reordering the array changes which field each step reads or writes.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("availabilityList", "availabilityList", null, true, null),
                    ResponseField.forList("errors", "errors", null, true, null)
            )

            operator fun invoke(responseReader: ResponseReader) = responseReader.run {
                // The __typename is required. The !! on it below fails the whole parse when the
                // reply omits it.
                val __typename = readString(RESPONSE_FIELDS[0])
                val availabilityList = readObject<AvailabilityList>(RESPONSE_FIELDS[1]) { reader ->
                    AvailabilityList.invoke(reader)
                }
                // Each list element is read as an object, and the inner !! throws on a null
                // element. The map below only turns List<Error?> into List<Error>, while a null
                // list stays null.
                val errors = readList<Error>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<Error> { reader ->
                        Error.invoke(reader)
                    }!!
                }

                // Both availabilityList and errors may be null, so one reply can carry a list,
                // errors, both or neither.
                CreateAvailabilityList(
                        __typename = __typename!!,
                        availabilityList = availabilityList,
                        errors = errors?.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<CreateAvailabilityList> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], availabilityList?.marshaller())
                // A null errors list is handed to writeList as is. The forEach is skipped for
                // null, so no elements are written then.
                writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }
    }


    /**
     * An error entry holds its type name plus the ErrorFragment fields, which sit on the same JSON
     * object rather than under a nested key.
     */
    data class Error(
        val __typename: String = "Error",
        val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(responseReader: ResponseReader) = responseReader.run {
                val __typename = readString(RESPONSE_FIELDS[0])
                // Fragments reads from the same responseReader, not from a child reader, because
                // the fragment's fields are spread into the error object itself.
                val fragments = Fragments.invoke(responseReader)

                Error(
                        __typename = __typename!!,
                        fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Error> {
                return ResponseFieldMapper { invoke(it) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment marshaller writes into the same writer, so its fields land beside
                // __typename in one flat object, mirroring how invoke reads them.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val errorFragment: ErrorFragment
        ) {
            companion object {
                /**
                 * The single forFragment entry is keyed on __typename. readFragment uses it to
                 * build ErrorFragment from the current object's fields.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(responseReader: ResponseReader) = responseReader.run {
                    val errorFragment = readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) { reader ->
                        ErrorFragment.invoke(reader)
                    }

                    // The !! throws if readFragment yields null, so every Error is guaranteed to
                    // carry an ErrorFragment.
                    Fragments(errorFragment = errorFragment!!)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { invoke(it) }
                }
            }

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(errorFragment.marshaller())
                }
            }
        }
    }

    /**
     * Same shape as Error: a type name plus flattened AvailabilityListSummaryFragment fields, read
     * and written through the same reader and writer.
     */
    data class AvailabilityList(
        val __typename: String = "AvailabilityList",
        val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(responseReader: ResponseReader) = responseReader.run {
                val __typename = readString(RESPONSE_FIELDS[0])
                // As in Error, the fragment is read from the current reader, since its fields
                // share the object with __typename.
                val fragments = Fragments.invoke(responseReader)

                AvailabilityList(
                        __typename = __typename!!,
                        fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<AvailabilityList> {
                return ResponseFieldMapper { invoke(it) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Writes the summary fragment's fields into the same writer right after
                // __typename, keeping the object flat.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val availabilityListSummaryFragment: AvailabilityListSummaryFragment
        ) {
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(responseReader: ResponseReader) = responseReader.run {
                    // readFragment builds the summary fragment from this object's fields, and the
                    // !! below turns a null result into a NullPointerException.
                    val availabilityListSummaryFragment = readFragment<AvailabilityListSummaryFragment>(RESPONSE_FIELDS[0]) { reader ->
                        AvailabilityListSummaryFragment.invoke(reader)
                    }

                    Fragments(availabilityListSummaryFragment = availabilityListSummaryFragment!!)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { invoke(it) }
                }
            }

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(availabilityListSummaryFragment.marshaller())
                }
            }
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables {
        // The single key matches the $availabilityList variable declared in QUERY_DOCUMENT. The
        // input object is stored as is, not converted.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["availabilityList"] = availabilityList
            return result
        }
        // Writes the input through its own marshaller under the same variable name, so the request
        // JSON nests the input's fields under availabilityList.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeObject("availabilityList", availabilityList.marshaller())
            }
        }
    }
    companion object {
        const val OPERATION_ID: String = "0bc1b74b643b0c0a4bbae8f7985cf1aa1583dc402ccb05eb4a75f181f1c44e1c"
        /**
         * The document declares the fragments it spreads (availabilityListSummaryFragment,
         * profileFields, availabilityListRequestFragment and errorFragment). The fields the nested
         * types read by position must stay consistent with these selections, and the minifier
         * collapses the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        mutation createAvailabilityList(${'$'}availabilityList: AvailabilityListInput!) {
          createAvailabilityList(availabilityList: ${'$'}availabilityList) {
            __typename
            availabilityList {
              __typename
              ... availabilityListSummaryFragment
            }
            errors {
              __typename
              ... errorFragment
            }
          }
        }
        fragment availabilityListSummaryFragment on AvailabilityList {
          __typename
          id
          organizationId
          name
          status
          repeatInterval
          startDate
          endDate
          weekMaximum
          weekMinimum
          createdAt
          updatedAt
          member {
            __typename
            ... profileFields
          }
          createdBy {
            __typename
            ... profileFields
          }
          request {
            __typename
            ... availabilityListRequestFragment
          }
        }
        fragment profileFields on Member {
          __typename
          profile {
            __typename
            fullName
            pictureThumbUrl
          }
        }
        fragment availabilityListRequestFragment on AvailabilityListRequest {
          __typename
          id
          index
          commentsCount
          createdAt
          updatedAt
          approvedAt
          canceledAt
          declinedAt
          approver {
            __typename
            ... profileFields
          }
          canceler {
            __typename
            ... profileFields
          }
          decliner {
            __typename
            ... profileFields
          }
        }
        fragment errorFragment on Error {
          __typename
          source
          shortMessage
          fullMessage
        }
        """.trimIndent())

        /**
         * The returned name matches the operation name written after the mutation keyword in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "createAvailabilityList"
            }
        }
    }
}
