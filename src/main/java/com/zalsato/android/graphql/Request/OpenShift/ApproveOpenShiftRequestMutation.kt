/*
 * Sends a GraphQL mutation that approves an open shift request for a list of member IDs, and turns
 * the server's reply back into Kotlin objects. The outer class gives Apollo the operation name,
 * ID, minified query text and variables, and OperationRequestBodyComposer uses them to build the
 * request body. SimpleOperationResponseParser parses the reply through responseFieldMapper.
 * Data.invoke reads the payload, which reads openShiftRequest and the errors list, and each error
 * hands its shared fields to ErrorFragment. In every nested class, invoke reads fields in
 * RESPONSE_FIELDS order and the marshaller writes them back in that same order.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.zalsato.android.graphql.fragment.ErrorFragment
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both variables are immutable constructor values, and as a data class two instances with the same
 * requestId and memberIds compare equal.
 */
data class ApproveOpenShiftRequestMutation(
  val requestId: String,
  val memberIds: List<String>
) : Mutation<ApproveOpenShiftRequestMutation.Data, ApproveOpenShiftRequestMutation.Data, Operation.Variables> {
  companion object {
    /**
     * Constant identifier for this operation, returned by operationId() and passed to
     * OperationRequestBodyComposer with the rest of the operation.
     */
    const val OPERATION_ID: String =
        "0f8d65403d8f815b8f7acce091ab59c706fe97db4f61e1da8237d64b0e1b4979"

    /**
     * The text declares requestId as a required ID and memberIds as a required list of non-null
     * IDs. The ${'$'} form puts a literal dollar sign into the raw string instead of starting a
     * Kotlin template. The errorFragment definition is included because the errors selection
     * spreads it, and trimMargin strips the leading bars before minify compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation approveOpenShiftRequest(${'$'}requestId: ID!, ${'$'}memberIds: [ID!]!) {
          |  approveOpenShiftRequest(id: ${'$'}requestId, memberIds: ${'$'}memberIds) {
          |    __typename
          |    openShiftRequest {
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
     * Must match the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "approveOpenShiftRequest"
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Keys must match the requestId and memberIds variable names in QUERY_DOCUMENT, and a new
    // mutable map is built on every call.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["requestId"] = requestId
      result["memberIds"] = memberIds
      return result
    }

    // Writes requestId through the ID custom-type adapter, then memberIds as a list whose items go
    // through the same adapter in list order. For example, memberIds = ["a", "b"] becomes two ID
    // entries, and an empty memberIds writes an empty list.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer ->
      writer.writeCustom("requestId", CustomType.ID, requestId)
      writer.writeList("memberIds") {
          listItemWriter ->
        memberIds.forEach {
          listItemWriter.writeCustom(CustomType.ID, it)
        }
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Each call returns a mapper that starts reading at the root Data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      reader -> Data.invoke(reader) }

  /**
   * Data is returned unchanged because this operation's raw and wrapped data types are the same
   * class.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Parses a [BufferedSource] containing a GraphQL JSON response to this operation.
   */
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Parses a [ByteString] containing a GraphQL JSON response to this operation.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Parses a [BufferedSource] containing a GraphQL JSON response to this operation.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Parses a [ByteString] containing a GraphQL JSON response to this operation.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text with automatic persisted queries off, using the caller's scalar
   * adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as above but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose both whether to send the query text and whether to use persisted
   * queries.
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
   * Root of the reply, and approveOpenShiftRequest is non-null here to match the non-optional flag
   * in RESPONSE_FIELDS.
   */
  data class Data(
    val approveOpenShiftRequest: ApproveOpenShiftRequest
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeObject(RESPONSE_FIELDS[0], approveOpenShiftRequest.marshaller())
    }

    companion object {
      /**
       * The argument map records that the server field's id argument comes from the requestId
       * variable and memberIds from memberIds, mirroring the call in QUERY_DOCUMENT. The false
       * marks the field as non-optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forObject("approveOpenShiftRequest", "approveOpenShiftRequest",
          mapOf<String, Any?>("id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
          "requestId"),
          "memberIds" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
          "memberIds")), false, null))

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws a NullPointerException when the payload object is null in the reply, so
        // Data is never built without it.
        val approveOpenShiftRequest = reader.readObject<ApproveOpenShiftRequest>(RESPONSE_FIELDS[0])
        {
          reader ->
          ApproveOpenShiftRequest.invoke(reader)
        }!!

        return Data(
        	approveOpenShiftRequest = approveOpenShiftRequest
        	)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * openShiftRequest and errors are both nullable, so a reply may carry the approved request,
   * errors, both or neither.
   */
  data class ApproveOpenShiftRequest(
    val __typename: String = "approve_open_shift_requestPayload",
    val openShiftRequest: OpenShiftRequest?,
    val errors: List<Error>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], openShiftRequest?.marshaller())
      // list?.forEach writes no items when errors is null, and each present error is written as an
      // object through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[2], errors, {
          list, listItemWriter ->
        list?.forEach {
          listItemWriter.writeObject(it.marshaller())
          }
        })
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forObject("openShiftRequest",
          "openShiftRequest", null, true, null), ResponseField.forList("errors", "errors",
          null, true, null))

      /**
       * __typename is required and !! throws if it is missing, while openShiftRequest and errors
       * simply stay null when absent.
       */
      operator fun invoke(reader: ResponseReader): ApproveOpenShiftRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
        val openShiftRequest = reader.readObject<OpenShiftRequest>(RESPONSE_FIELDS[1])
        {
          reader ->
          OpenShiftRequest.invoke(reader)
        }
        // Each list element is read as an Error object. The map with !! throws if any element is
        // null, so a reply like [error, null] fails rather than keeping a null entry.
        val errors = reader.readList<Error>(RESPONSE_FIELDS[2])
        {
          reader ->
          reader.readObject<Error>
          {
            reader ->
            Error.invoke(reader)
          }
        }?.map { it!! }

        return ApproveOpenShiftRequest(
        	__typename = __typename,
        	openShiftRequest = openShiftRequest,
        	errors = errors
        	)
      }

      fun Mapper(): ResponseFieldMapper<ApproveOpenShiftRequest> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Only the request's ID is selected in the query, so that is all this holds.
   */
  data class OpenShiftRequest(
    val __typename: String = "OpenShiftRequest",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField, and it holds because
      // RESPONSE_FIELDS[1] comes from forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("id", "id", null,
          false, CustomType.ID, null))

      operator fun invoke(reader: ResponseReader): OpenShiftRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
        // The ID is read through the ID custom-type adapter with the same cast, and !! throws if
        // it is missing.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!

        return OpenShiftRequest(
        	__typename = __typename,
        	id = id
        	)
      }

      fun Mapper(): ResponseFieldMapper<OpenShiftRequest> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The error's own fields live in fragments, so the shared ErrorFragment type can hold them
   * wherever that fragment is spread.
   */
  data class Error(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes its fields into this same writer rather than a nested object, because
      // a spread fragment's fields sit beside __typename in the same JSON object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val errorFragment: ErrorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          writer ->
        writer.writeFragment(errorFragment.marshaller())
      }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // Reads ErrorFragment from the current object's fields, and !! throws if the fragment
          // reader yields null.
          val errorFragment = reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0])
          {
            reader ->
            ErrorFragment.invoke(reader)
          }!!

          return Fragments(
          	errorFragment = errorFragment
          	)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Error {
        val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
        // Fragments reads from the same reader at the same object level, so source, shortMessage
        // and fullMessage are found next to __typename.
        val fragments = Fragments.invoke(reader)

        return Error(
        	__typename = __typename,
        	fragments = fragments
        	)
      }

      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { invoke(it) }
    }
  }
}
