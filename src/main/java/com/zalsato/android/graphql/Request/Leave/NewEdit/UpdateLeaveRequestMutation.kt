/*
 * Sends a GraphQL mutation that updates one leave request by ID, and turns the server's JSON reply
 * back into typed Kotlin objects. The outer class gives Apollo the operation's document, name, ID
 * and variables. It composes request bodies and parses replies through Apollo helpers. A parsed
 * reply goes through responseFieldMapper into Data, then into UpdateLeaveRequest, which holds an
 * optional LeaveRequest and an optional list of Error entries; each of those takes its fields from
 * a shared fragment type. Every nested type also has a marshaller that writes fields back by index
 * into its RESPONSE_FIELDS array, the same indexes its invoke reads, so the two must change
 * together.
 */
package com.zalsato.android.graphql.Request.Leave.NewEdit

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.fragment.NewEditLeaveRequestFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.LeaveRequestInput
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing cover only id and leaveRequest, because the variables object is declared in
 * the body rather than in the constructor.
 */
data class UpdateLeaveRequestMutation(
  val id: String,
  val leaveRequest: LeaveRequestInput
) : Mutation<UpdateLeaveRequestMutation.Data, UpdateLeaveRequestMutation.Data, Operation.Variables> {
  /**
   * Transient, so Java serialization skips this anonymous object; it reads the outer id and
   * leaveRequest each time valueMap or marshaller runs, not once at construction.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("id", id)
      put("leaveRequest", leaveRequest)
    }

    // id is written through the ID custom scalar, so an adapter registered for that type shapes
    // its wire value; leaveRequest delegates to the input type's own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer ->
      writer.writeCustom("id", CustomType.ID, id)
      writer.writeObject("leaveRequest", leaveRequest.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped result type, so it is passed through unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = `data`

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      responseReader ->
        Data.invoke(responseReader)
    }


  /**
   * Apollo's simple parser reads the whole reply and calls responseFieldMapper to build Data from
   * the data section.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, so the ID field is handled without any custom adapter.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never requests automatic persisted queries; only the
   * scalar adapters can vary.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this@UpdateLeaveRequestMutation,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this@UpdateLeaveRequestMutation,
    autoPersistQueries = false,
    withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose both flags, for example sending a hash without the document when the
   * server already stores the query.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this@UpdateLeaveRequestMutation,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val updateLeaveRequest: UpdateLeaveRequest
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updateLeaveRequest.marshaller())
    }

    companion object  {
      /**
       * The argument maps refer to the operation's variables by name rather than holding values,
       * so their variableName strings must match the keys put in valueMap.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
          responseName = "updateLeaveRequest",
          fieldName = "updateLeaveRequest", 
          arguments = mapOf(
            "id" to mapOf(
              "kind" to "Variable", 
              "variableName" to "id"
            ), 
            "leaveRequest" to mapOf(
              "kind" to "Variable", 
              "variableName" to "leaveRequest"
            )
          ),
          optional = false,
          conditions = null
          ))

      /**
       * The !! throws NullPointerException if the reply has a null updateLeaveRequest, since the
       * field is marked non-optional.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          updateLeaveRequest =
                              reader.readObject(RESPONSE_FIELDS[0]) { responseReader -> UpdateLeaveRequest.invoke(responseReader) }!!
                          
          )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        reponseReader ->
        invoke(reponseReader)
      }

    }
  }

  /**
   * The __typename defaults only matter when building an instance by hand; invoke always passes
   * the value read from the reply.
   */
  data class UpdateLeaveRequest(
    val __typename: String = "update_leave_requestPayload",
    val leaveRequest: LeaveRequest?,
    val errors: List<Error>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], leaveRequest?.marshaller())
      // A null errors list writes no items; each present Error writes itself through its own
      // marshaller.
      writer.writeList(RESPONSE_FIELDS[2], errors) {
        value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object  {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject(
          responseName = "leaveRequest",
          fieldName = "leaveRequest", 
          arguments = null,
          optional = true,
          conditions = null
          ),
        ResponseField.forList(
          responseName = "errors",
          fieldName = "errors", 
          arguments = null,
          optional = true,
          conditions = null
          )
        )

      operator fun invoke(reader: ResponseReader): UpdateLeaveRequest = reader.run {
        UpdateLeaveRequest(
          __typename =
                                              reader.readString(RESPONSE_FIELDS[0])!!
                            ,
          leaveRequest =
                              reader.readObject(RESPONSE_FIELDS[1]) { responseReader -> LeaveRequest.invoke(responseReader) }
                        ,
          errors =
                              reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
  val item = listItemReader.readObject { responseReader -> Error.invoke(responseReader) }
      item
}
                        ?.map { it!! }
                            )
      }

      fun Mapper(): ResponseFieldMapper<UpdateLeaveRequest> = ResponseFieldMapper {
        responseReader ->
        invoke(responseReader)
      }

    }
  }

  data class LeaveRequest(
    val __typename: String = "LeaveRequest",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields go into the same writer as __typename rather than a nested object,
      // matching how invoke reads them from one reader.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val newEditLeaveRequestFragment: NewEditLeaveRequestFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(newEditLeaveRequestFragment.marshaller())
      }

      companion object  {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename", 
            conditions = null
            ))

        /**
         * Reads the fragment from the same object reader the enclosing LeaveRequest uses, so
         * fields such as startDate and memberId come from that one JSON object; a null result
         * throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            newEditLeaveRequestFragment =
                              reader.readFragment(RESPONSE_FIELDS[0]) { responseReader -> NewEditLeaveRequestFragment.invoke(responseReader) }!!
          
            )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          responseReader ->
          invoke(responseReader)
        }

      }
    }

    companion object  {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * Only the first RESPONSE_FIELDS entry is read here; the fragment fields are then pulled
       * from the same reader.
       */
      operator fun invoke(reader: ResponseReader): LeaveRequest = reader.run {
        LeaveRequest(
          __typename =
                                              reader.readString(RESPONSE_FIELDS[0])!!
                            ,
          fragments = LeaveRequest.Fragments.invoke(reader)

          )
      }

      fun Mapper(): ResponseFieldMapper<LeaveRequest> = ResponseFieldMapper {
        responseReader ->
        invoke(responseReader)
      }

    }
  }

  data class Error(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val errorFragment: ErrorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(errorFragment.marshaller())
      }

      companion object  {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename", 
            conditions = null
            ))

        /**
         * As with LeaveRequest, the error fields (source, shortMessage, fullMessage) come from the
         * same JSON object as this Error's __typename, and a null fragment throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            errorFragment =
                              reader.readFragment(RESPONSE_FIELDS[0]) { responseReader -> ErrorFragment.invoke(responseReader) }!!
          
            )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          responseReader ->
          invoke(responseReader)
        }

      }
    }

    companion object  {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * The __typename read with !! must be present on every error object, or building the list
       * fails.
       */
      operator fun invoke(reader: ResponseReader): Error = reader.run {
        Error(
          __typename =
                                              reader.readString(RESPONSE_FIELDS[0])!!
                            ,
          fragments = Error.Fragments.invoke(reader)

          )
      }

      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper {
        responseReader ->
        invoke(responseReader)
      }

    }
  }

  companion object {
    /**
     * Returned unchanged by operationId().
     */
    const val OPERATION_ID: String =
        "6f8e7c7d44f4798335e00895a53e28c1ecfaff1e1240a6bd39df31a74d10caec"

    /**
     * trimMargin strips the leading bars, and ${'$'} yields a literal dollar sign that a Kotlin
     * template would otherwise treat as interpolation; the minifier then compacts whitespace
     * before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation updateLeaveRequest(${'$'}id: ID!, ${'$'}leaveRequest: LeaveRequestInput!) {
        |  updateLeaveRequest(id: ${'$'}id, leaveRequest: ${'$'}leaveRequest) {
        |    __typename
        |    leaveRequest {
        |      __typename
        |      ... newEditLeaveRequestFragment
        |    }
        |    errors {
        |      __typename
        |      ... errorFragment
        |    }
        |  }
        |}
        |fragment newEditLeaveRequestFragment on LeaveRequest {
        |  __typename
        |  id
        |  organizationId
        |  index
        |  startDate
        |  startAt
        |  endDate
        |  endAt
        |  allDay
        |  multipleDays
        |  memberId
        |  justification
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
     * name() must stay equal to the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateLeaveRequest"
    }
  }
}
