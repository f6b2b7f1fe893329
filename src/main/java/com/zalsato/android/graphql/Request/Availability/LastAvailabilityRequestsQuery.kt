/*
 * Describes a GraphQL query that takes an organization ID and a request ID and fetches the earlier
 * requests (id, index, status, creation time) of one availability list request. Request bodies are
 * built by OperationRequestBodyComposer from QUERY_DOCUMENT and the variables object. Responses
 * are read by SimpleOperationResponseParser through responseFieldMapper, which walks down from
 * Data to Organization, then AvailabilityListRequest, then PreviousRequest. Each nested class
 * reads its fields by index from its own RESPONSE_FIELDS array, and its marshaller writes the same
 * fields back by the same indices. Reordering an array therefore changes both reading and writing.
 */
package com.zalsato.android.graphql.Request.Availability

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.joda.time.DateTime

data class LastAvailabilityRequestsQuery(val organizationId: String, val requestId: String) : Query<LastAvailabilityRequestsQuery.Data, LastAvailabilityRequestsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $organizationId and $requestId names in QUERY_DOCUMENT, because the
    // query arguments refer to the variables by those names.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("organizationId", organizationId)
      put("requestId", requestId)
    }

    // Both values are written as the ID custom type, matching the ID! declarations in the query
    // text.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      _writer ->
        _writer.writeCustom("organizationId", CustomType.ID, organizationId)
        _writer.writeCustom("requestId", CustomType.ID, requestId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    responseReader -> Data(responseReader)
  }

  /**
   * Every other parse overload ends here, and the parser builds Data through responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh Buffer so the BufferedSource overload can consume them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and leaves automatic persisted queries off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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
   * Lets the caller choose whether to send the query text and whether to enable persisted queries.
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
   * Data is both the raw and the wrapped result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      _writer -> _writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    companion object {
      /**
       * The organization field takes an id argument bound to the organizationId variable, and it
       * may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("organization", "organization", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "organizationId")), true, null))

      /**
       * If the response has null for organization, the lambda is not used and Data holds null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) {
          Organization(it)
        }
        return Data(organization)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Organization(
    val __typename: String = "Organization",
    val availabilityListRequest: AvailabilityListRequest?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      _writer ->
        _writer.writeString(RESPONSE_FIELDS[0], __typename)
        _writer.writeObject(RESPONSE_FIELDS[1], availabilityListRequest?.marshaller())
    }

    companion object {
      /**
       * The reader and the marshaller index this array as 0 for __typename and 1 for
       * availabilityListRequest.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("availabilityListRequest", "availabilityListRequest", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "requestId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Organization {
        // A missing __typename throws a NullPointerException here instead of producing a partial
        // object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The availabilityListRequest field is bound to the requestId variable. A null value
        // leaves this property null.
        val availabilityListRequest = reader.readObject<AvailabilityListRequest>(RESPONSE_FIELDS[1]) {
          AvailabilityListRequest(it)
        }
        return Organization(__typename, availabilityListRequest)
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class AvailabilityListRequest(
    val __typename: String = "AvailabilityListRequest",
    val previousRequests: List<PreviousRequest>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      _writer ->
        _writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null list is passed through as null, and each non-null element is written as a nested
        // object.
        _writer.writeList(RESPONSE_FIELDS[1], previousRequests) {
          value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("previousRequests", "previousRequests", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AvailabilityListRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The list itself may be null, and map { it!! } then yields null. A null element inside a
        // list throws, so parsed lists never hold nulls.
        val previousRequests = reader.readList<PreviousRequest>(RESPONSE_FIELDS[1]) {
          it.readObject<PreviousRequest> { PreviousRequest(it) }
        }?.map { it!! }
        return AvailabilityListRequest(__typename, previousRequests)
      }

      fun Mapper(): ResponseFieldMapper<AvailabilityListRequest> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class PreviousRequest(
    val __typename: String = "AvailabilityListRequest",
    val id: String,
    val index: Int,
    val status: RequestStatus,
    val createdAt: DateTime?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      _writer ->
        _writer.writeString(RESPONSE_FIELDS[0], __typename)
        // forCustomType creates a CustomTypeField, and writeCustom needs that subtype, so the cast
        // matches the array entry at index 1.
        _writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        _writer.writeInt(RESPONSE_FIELDS[2], index)
        // The enum is written as its raw string. The reader turns that string back into a value
        // through RequestStatus.safeValueOf.
        _writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
        _writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, createdAt)
    }

    companion object {
      /**
       * The five entries are read and written by index 0 to 4. Only createdAt (index 4) is marked
       * nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forInt("index", "index", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, null)
      )

      operator fun invoke(reader: ResponseReader): PreviousRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // id, index and status are non-null in the schema, so a missing value fails the whole
        // parse through !!.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val index = reader.readInt(RESPONSE_FIELDS[2])!!
        val status = reader.readString(RESPONSE_FIELDS[3])!!.let { RequestStatus.safeValueOf(it) }
        // createdAt has no !!, so a null timestamp stays null.
        val createdAt = reader.readCustomType<DateTime?> (RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        return PreviousRequest(__typename, id, index, status, createdAt)
      }

      fun Mapper(): ResponseFieldMapper<PreviousRequest> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(). It identifies this operation separately from the query text.
     */
    const val OPERATION_ID: String = "49164f47d0e248e0df0edc72d803f9840515a7f1ce8edfbe67a1b6f912b398d0"

    /**
     * The trimMargin step strips the | markers, and ${'$'} puts a literal dollar sign into the raw
     * string. Minifying then shortens the text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query lastAvailabilityRequests(${'$'}organizationId: ID!, ${'$'}requestId: ID!) {
        |  organization(id: ${'$'}organizationId) {
        |    __typename
        |    availabilityListRequest(id: ${'$'}requestId) {
        |      __typename
        |      previousRequests {
        |        __typename
        |        id
        |        index
        |        status
        |        createdAt
        |      }
        |    }
        |  }
        |}
      """.trimMargin()
    )

    /**
     * The name must match the operation name in QUERY_DOCUMENT, lastAvailabilityRequests.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "lastAvailabilityRequests"
    }
  }
}
