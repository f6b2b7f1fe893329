/*
 * Defines a GraphQL query that fetches the earlier leave requests of one leave request within one
 * organization, with each request's dates, status, paid flag, value and leave type. The query
 * object holds the two ID variables, the minified document, and the entry points for parsing and
 * for composing the request body. Parsing starts at the root Data mapper and descends through
 * Data, Organization, LeaveRequest, PreviousRequest, LeaveType and its fragment holder, each built
 * by its companion invoke from a ResponseReader. Each nested type keeps a RESPONSE_FIELDS array
 * whose index positions are shared by its reader and its marshaller, so the two must stay in the
 * same order. Marshalling walks the same tree back out to a writer.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.LeaveTypeFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.RequestStatus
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.joda.time.DateTime

/**
 * Both IDs are constructor properties, so two queries with the same organizationId and requestId
 * are equal and hash alike. The variables object below is not part of that equality.
 */
data class LastLeaveRequestsQuery(
    val organizationId: String,
    val requestId: String
) : Query<LastLeaveRequestsQuery.Data, LastLeaveRequestsQuery.Data, Operation.Variables> {
    companion object {
        const val OPERATION_ID: String = "b0cca33dc86bcc559ec08aa997422faa5856e6a7e19b5856b6959299df2b526d"
        /**
         * The document is minified once, when the companion is initialised. The `${'$'}` escapes
         * keep the GraphQL dollar signs out of Kotlin string templates, and trimMargin strips each
         * line up to its `|`. The field names here must match those read through the nested
         * RESPONSE_FIELDS arrays, and the fragment block must match what LeaveTypeFragment reads.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query lastLeaveRequests(${'$'}organizationId: ID!, ${'$'}requestId: ID!) {
          |  organization(id: ${'$'}organizationId) {
          |    __typename
          |    leaveRequest(id: ${'$'}requestId) {
          |      __typename
          |      previousRequests {
          |        __typename
          |        id
          |        paid
          |        index
          |        createdAt
          |        status
          |        startAt
          |        endAt
          |        leaveValue
          |        leaveType {
          |          __typename
          |          ... leaveTypeFragment
          |        }
          |      }
          |    }
          |  }
          |}
          |fragment leaveTypeFragment on LeaveType {
          |  __typename
          |  id
          |  name
          |  paid
          |}
          """.trimMargin()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "lastLeaveRequests"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys here and the names written by marshaller() must be the two variables the
        // document declares, organizationId and requestId.
        override fun valueMap(): Map<String, Any?> = mapOf(
            "organizationId" to organizationId, 
            "requestId" to requestId
        )

        // Both values are written as the ID custom type rather than as plain strings, so the
        // ScalarTypeAdapters in use when the body is composed decide their encoding.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("organizationId", CustomType.ID, this@LastLeaveRequestsQuery.organizationId)
            writer.writeCustom("requestId", CustomType.ID, this@LastLeaveRequestsQuery.requestId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the raw and the wrapped data type, so no conversion is needed and null passes
     * straight through.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * This is where parsing enters the result tree. Each call returns a new mapper that builds the
     * root through Data.invoke, which then drives every nested reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data = Data(responseReader)
        }

    /**
     * All four parse overloads end here. ByteString input is first written into a fresh okio
     * Buffer, and the overloads without adapters use ScalarTypeAdapters.DEFAULT for ID and
     * DATETIME values.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short overloads pass autoPersistQueries false and withQueryDocument true, so the body
     * carries the full query text. Only the three-argument overload lets a caller change those
     * flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the result tree. organization is nullable, so a null organization in the response
     * leaves it null.
     */
    data class Data(
        val organization: Organization?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
        }

        companion object {
            /**
             * The argument maps `id` to a variable reference rather than a literal, so its value
             * is taken from the organizationId variable.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject(
                "organization",
                "organization",
                mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "organizationId")),
                true,
                null
              )
            )

            /**
             * Reads field 0 as an object and, when it is present, passes a nested reader to
             * Organization.invoke. A null organization yields Data(null) without descending
             * further.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val _fields = RESPONSE_FIELDS
                return Data(
                  organization = reader.readObject<Organization>(_fields[0]) { reader ->
                    Organization.invoke(reader)
                  }
                )
            }

            /**
             * Same construction as invoke, wrapped as a ResponseFieldMapper for callers that need
             * a mapper object.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * __typename has a default, but invoke always replaces it with the value read from the
     * response.
     */
    data class Organization(
        val __typename: String = "Organization",
        val leaveRequest: LeaveRequest?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], leaveRequest?.marshaller())
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
              ),
              ResponseField.forObject(
                "leaveRequest",
                "leaveRequest",
                mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "requestId")),
                true,
                null
              )
            )

            /**
             * __typename is declared non-nullable, so the `!!` throws a NullPointerException if
             * the response lacks it. A null leaveRequest is allowed and stops the descent there.
             */
            operator fun invoke(reader: ResponseReader): Organization {
                val _fields = RESPONSE_FIELDS
                return Organization(
                  __typename = reader.readString(_fields[0])!!,
                  leaveRequest = reader.readObject<LeaveRequest>(_fields[1]) { reader ->
                    LeaveRequest.invoke(reader)
                  }
                )
            }

            fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper.invoke { Organization(it) }
        }
    }

    data class LeaveRequest(
        val __typename: String = "LeaveRequest",
        val previousRequests: List<PreviousRequest>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null list is written as null and an empty list as an empty array. Each element is
            // written through its own marshaller.
            writer.writeList(RESPONSE_FIELDS[1], previousRequests) { `value`, listItemWriter ->
                `value`?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
              ),
              ResponseField.forList(
                "previousRequests",
                "previousRequests",
                null,
                true,
                null
              )
            )

            /**
             * readList yields nullable elements, and the trailing map with `!!` turns them into a
             * non-null list. A null or empty list passes through unchanged, but any null element
             * throws. For example, [a, null] raises a NullPointerException, while a null list
             * gives previousRequests = null.
             */
            operator fun invoke(reader: ResponseReader): LeaveRequest {
                val _fields = RESPONSE_FIELDS
                return LeaveRequest(
                  __typename = reader.readString(_fields[0])!!,
                  previousRequests = reader.readList<PreviousRequest>(_fields[1]) { reader ->
                                reader.readObject<PreviousRequest> { reader ->
                                        PreviousRequest.invoke(reader)
                                    }
                  }?.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<LeaveRequest> = ResponseFieldMapper.invoke { LeaveRequest(it) }
        }
    }

    /**
     * Each element's __typename defaults to "LeaveRequest". Only createdAt, leaveValue and
     * leaveType may be null.
     */
    data class PreviousRequest(
        val __typename: String = "LeaveRequest",
        val id: String,
        val paid: Boolean,
        val index: Int,
        val createdAt: DateTime?,
        val status: RequestStatus,
        val startAt: DateTime,
        val endAt: DateTime,
        val leaveValue: Int?,
        val leaveType: LeaveType?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // This cast works only while index 1 holds the forCustomType entry. Reordering
            // RESPONSE_FIELDS would make it, and the matching cast in invoke, throw
            // ClassCastException. For example, swapping entries 1 and 2 would put the forBoolean
            // paid field at index 1.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeBoolean(RESPONSE_FIELDS[2], paid)
            writer.writeInt(RESPONSE_FIELDS[3], index)
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, createdAt)
            // The enum goes back out as its rawValue string, mirroring invoke, which reads the
            // string and passes it to RequestStatus.safeValueOf.
            writer.writeString(RESPONSE_FIELDS[5], status.rawValue)
            writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, startAt)
            writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, endAt)
            writer.writeInt(RESPONSE_FIELDS[8], leaveValue)
            writer.writeObject(RESPONSE_FIELDS[9], leaveType?.marshaller())
        }

        companion object {
            /**
             * Ten entries, and indexes 0 to 9 are the positions used by both marshaller and
             * invoke. Each custom-type entry carries CustomType.ID or CustomType.DATETIME, which
             * selects the adapter that turns the raw value into a String or a DateTime.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
              ),
              ResponseField.forCustomType(
                "id",
                "id",
                null,
                false,
                CustomType.ID,
                null
              ),
              ResponseField.forBoolean(
                "paid",
                "paid",
                null,
                false,
                null
              ),
              ResponseField.forInt(
                "index",
                "index",
                null,
                false,
                null
              ),
              ResponseField.forCustomType(
                "createdAt",
                "createdAt",
                null,
                true,
                CustomType.DATETIME,
                null
              ),
              ResponseField.forEnum(
                "status",
                "status",
                null,
                false,
                null
              ),
              ResponseField.forCustomType(
                "startAt",
                "startAt",
                null,
                false,
                CustomType.DATETIME,
                null
              ),
              ResponseField.forCustomType(
                "endAt",
                "endAt",
                null,
                false,
                CustomType.DATETIME,
                null
              ),
              ResponseField.forInt(
                "leaveValue",
                "leaveValue",
                null,
                true,
                null
              ),
              ResponseField.forObject(
                "leaveType",
                "leaveType",
                null,
                true,
                null
              )
            )

            /**
             * Each field declared non-nullable (__typename, id, paid, index, status, startAt,
             * endAt) is unwrapped with `!!`, so a missing value throws a NullPointerException.
             * createdAt, leaveValue and leaveType stay null when they are absent.
             */
            operator fun invoke(reader: ResponseReader): PreviousRequest {
                val _fields = RESPONSE_FIELDS
                return PreviousRequest(
                  __typename = reader.readString(_fields[0])!!,
                  id = reader.readCustomType<String>(_fields[1] as ResponseField.CustomTypeField)!!,
                  paid = reader.readBoolean(_fields[2])!!,
                  index = reader.readInt(_fields[3])!!,
                  createdAt = reader.readCustomType<DateTime>(_fields[4] as ResponseField.CustomTypeField),
                  status = RequestStatus.safeValueOf(reader.readString(_fields[5])!!),
                  startAt = reader.readCustomType<DateTime>(_fields[6] as ResponseField.CustomTypeField)!!,
                  endAt = reader.readCustomType<DateTime>(_fields[7] as ResponseField.CustomTypeField)!!,
                  leaveValue = reader.readInt(_fields[8]),
                  leaveType = reader.readObject<LeaveType>(_fields[9]) { reader ->
                    LeaveType.invoke(reader)
                  }
                )
            }

            fun Mapper(): ResponseFieldMapper<PreviousRequest> = ResponseFieldMapper.invoke { PreviousRequest(it) }
        }
    }

    /**
     * Holds only __typename and the fragment holder. The leave type's id, name and paid are read
     * through LeaveTypeFragment.
     */
    data class LeaveType(
        val __typename: String = "LeaveType",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes its fields into the same writer, so they sit at the same level
            // as __typename rather than in a nested object.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
              ),
              ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
              )
            )

            /**
             * Passes the same reader, not a nested one, to Fragments.invoke, so the fragment reads
             * its fields from this leaveType object.
             */
            operator fun invoke(reader: ResponseReader): LeaveType {
                val _fields = RESPONSE_FIELDS
                return LeaveType(
                  __typename = reader.readString(_fields[0])!!,
                  fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<LeaveType> = ResponseFieldMapper.invoke { LeaveType(it) }
        }

        /**
         * Groups the fragment data for one leaveType object. Its single member is required.
         */
        data class Fragments(
            val leaveTypeFragment: LeaveTypeFragment
        ) {
            /**
             * Delegates entirely to the fragment's own marshaller through writeFragment.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                val __leaveTypeFragmentFieldMarshaller = leaveTypeFragment.marshaller()
                writer.writeFragment(__leaveTypeFragmentFieldMarshaller)
            }

            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    null
                  )
                )

                /**
                 * The readFragment result is forced with `!!`, so if the reader returns no
                 * fragment the call throws rather than building a LeaveType without fragment data.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val _fields = RESPONSE_FIELDS
                    return Fragments(
                      leaveTypeFragment = reader.readFragment<LeaveTypeFragment>(_fields[0]) { reader ->
                        LeaveTypeFragment.invoke(reader)
                      }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }
}
