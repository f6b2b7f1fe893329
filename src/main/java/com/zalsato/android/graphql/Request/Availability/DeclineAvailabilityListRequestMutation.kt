/*
 * Declines an availability list request by sending a GraphQL mutation with a single ID variable,
 * then maps the JSON reply into nested data classes. A caller builds an instance from an id. The
 * variables object supplies that id to the request body built by composeRequestBody. Every parse
 * overload ends in SimpleOperationResponseParser, which calls responseFieldMapper; from there
 * Data.invoke reads the payload, its optional AvailabilityListRequest and its optional list of
 * Error objects. Each nested class reads and writes through its own RESPONSE_FIELDS array by
 * index, so entry order in those arrays must match the invoke and marshaller code.
 */
package com.zalsato.android.graphql.Request.Availability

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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import kotlin.jvm.Transient

data class DeclineAvailabilityListRequestMutation(
  val id: String
) : Mutation<DeclineAvailabilityListRequestMutation.Data, DeclineAvailabilityListRequestMutation.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. Because it is a body property and not a constructor parameter,
   * the data class equals and hashCode compare only id.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map has exactly one key, "id", and it is the same name the document declares as its id
    // variable.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any>().apply {
      put("id", id)
    }

    // Writes id through the CustomType.ID adapter, so the supplied ScalarTypeAdapters decide how
    // it is encoded.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("id", CustomType.ID, id)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point that the response parser calls for the top-level data object; it hands the reader
   * straight to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.invoke(responseReader)
  }

  /**
   * The other three parse overloads funnel into this one. ByteString input is first copied into a
   * Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These defaults send the full query text and turn off automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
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
   * Lets the caller pick both flags; the other two composeRequestBody overloads are fixed cases of
   * this call.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Identity, because this operation uses Data for both its data type and its wrapped type.
   */
  override fun wrapData(data: Data): Data = data

  data class Data(
    val declineAvailabilityListRequest: DeclineAvailabilityListRequest
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], declineAvailabilityListRequest.marshaller())
    }

    companion object {
      /**
       * The argument map marks "id" as a reference to the operation variable named id. The field
       * is declared non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("declineAvailabilityListRequest", "declineAvailabilityListRequest", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "id"
          )
        ), false, null)
      )

      fun invoke(reader: ResponseReader): Data {
        val declineAvailabilityListRequest = reader.readObject<DeclineAvailabilityListRequest>(RESPONSE_FIELDS[0]) {
          DeclineAvailabilityListRequest.invoke(it)
        }
        // checkNotNull throws IllegalStateException if the reply has no payload object, even
        // though the reader allowed null.
        return Data(
          declineAvailabilityListRequest = checkNotNull(declineAvailabilityListRequest)
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * availabilityListRequest and errors may both be null. __typename defaults to the payload type
   * name only when the object is built by hand.
   */
  data class DeclineAvailabilityListRequest(
    val __typename: String = "decline_availability_list_requestPayload",
    val availabilityListRequest: AvailabilityListRequest?,
    val errors: List<Error>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], availabilityListRequest?.marshaller())
      // A null errors list is passed through as null; otherwise each Error is written with its own
      // marshaller.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("availabilityListRequest", "availabilityListRequest", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      fun invoke(reader: ResponseReader): DeclineAvailabilityListRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val availabilityListRequest = reader.readObject<AvailabilityListRequest>(RESPONSE_FIELDS[1]) {
          AvailabilityListRequest.invoke(it)
        }
        // The lambda parameter shadows the outer reader. A missing list stays null, but a null
        // entry inside a present list makes checkNotNull throw.
        val errors = reader.readList<Error>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Error> {
            Error.invoke(it)
          }
        }?.map { checkNotNull(it) }
        return DeclineAvailabilityListRequest(
          __typename = checkNotNull(__typename),
          availabilityListRequest = availabilityListRequest,
          errors = errors
        )
      }

      fun Mapper(): ResponseFieldMapper<DeclineAvailabilityListRequest> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class AvailabilityListRequest(
    val __typename: String = "AvailabilityListRequest",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because the array is typed as ResponseField. It works only while index
      // 1 is the field built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      fun invoke(reader: ResponseReader): AvailabilityListRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        // Reads id through the ID scalar adapter. A missing id throws in checkNotNull below.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        return AvailabilityListRequest(
          __typename = checkNotNull(__typename),
          id = checkNotNull(id)
        )
      }

      fun Mapper(): ResponseFieldMapper<AvailabilityListRequest> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Error(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into the same writer, at the same object level as __typename,
      // and not as a nested object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun invoke(reader: ResponseReader): Error {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        // Fragments reads from the same reader as __typename, because the fragment's fields sit
        // directly in the error object.
        val fragments: Fragments = Fragments.invoke(reader)
        return Error(
          __typename = checkNotNull(__typename),
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { invoke(it) }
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

        fun invoke(reader: ResponseReader): Fragments {
          // The forFragment field tells the reader to build ErrorFragment from the current object.
          // A null result throws IllegalStateException.
          val errorFragment = reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) {
            ErrorFragment.invoke(it)
          }
          return Fragments(
            errorFragment = checkNotNull(errorFragment)
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Fixed string that operationId() returns for every instance, whatever the id value.
     */
    const val OPERATION_ID: String =
        "0f185132351e7163a1144e7e86ddd902981cae5c133f4be9945642bfd8b5c1d8"

    /**
     * Minified once, when the class is first used. ${'$'} puts a literal dollar sign into the raw
     * string, and trimMargin strips the leading bars. The fields selected here are exactly those
     * the invoke methods read; source, shortMessage and fullMessage are read by ErrorFragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation declineAvailabilityListRequest(${'$'}id: ID!) {
          |  declineAvailabilityListRequest(id: ${'$'}id) {
          |    __typename
          |    availabilityListRequest {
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
     * Returned by name(); the string matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "declineAvailabilityListRequest"
    }
  }
}
