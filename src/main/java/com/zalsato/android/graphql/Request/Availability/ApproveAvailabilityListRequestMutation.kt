/*
 * Sends one GraphQL mutation that approves an availability list request by its ID and turns the
 * JSON reply into typed Kotlin objects. The outer class holds the single id variable and serves
 * the fixed query text and operation name. It hands request building to
 * OperationRequestBodyComposer and reply parsing to SimpleOperationResponseParser. Parsing runs
 * down a chain of companion invoke functions: Data, then ApproveAvailabilityListRequest, then
 * AvailabilityListRequest and Error, each reading its fields by index from its own RESPONSE_FIELDS
 * array. Each marshaller walks the same arrays in the same order to write objects back, so an
 * array, its invoke and its marshaller must change together.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class whose only constructor property is id, two instances with the same id compare
 * equal and produce the same variables and request body.
 */
data class ApproveAvailabilityListRequestMutation(
  val id: String
) : Mutation<ApproveAvailabilityListRequestMutation.Data, ApproveAvailabilityListRequestMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    override fun valueMap(): Map<String, Any?>  {
      // A fresh map is built on every call, so a caller that changes it does not affect the
      // mutation; the map always has exactly one key, "id".
      val result = mutableMapOf<String, Any?>()
      result["id"] = id
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        // Written as CustomType.ID rather than as a plain string, so the ID adapter in the active
        // ScalarTypeAdapters decides how the value appears in the request JSON.
        it.writeCustom("id", CustomType.ID, id)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser starts here, building Data from the reader positioned at the top-level
   * data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into a new okio Buffer so it can go through the BufferedSource
   * overload; the two single-argument overloads below both fall back to
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(source = Buffer().write(byteString), scalarTypeAdapters =
  scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two fixed overloads always include the full query text and never ask for automatic
   * persisted queries; the third overload lets the caller choose both flags.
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
   * Data is also the wrapped result type, so the value is returned unchanged.
   */
  override fun wrapData(data: Data): Data = data

  data class Data(
    val approveAvailabilityListRequest: ApproveAvailabilityListRequest
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], approveAvailabilityListRequest.marshaller())
    }

    companion object {
      /**
       * The argument map says the field's id argument comes from the operation variable named id
       * rather than from a literal value; false marks the field as non-null.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("approveAvailabilityListRequest", "approveAvailabilityListRequest"
            , mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "id")), false, null)
      )

      fun invoke(reader: ResponseReader): Data {
        // The !! turns a missing or null payload into a NullPointerException, which matches the
        // non-null field declared above.
        val __approveAvailabilityListRequest =
            reader.readObject<ApproveAvailabilityListRequest>(RESPONSE_FIELDS[0]) { reader ->
          ApproveAvailabilityListRequest.invoke(reader)
        }!!
        return Data(
          approveAvailabilityListRequest = __approveAvailabilityListRequest
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> {
        invoke(it)
      }
    }
  }

  data class ApproveAvailabilityListRequest(
    val __typename: String = "approve_availability_list_requestPayload",
    val availabilityListRequest: AvailabilityListRequest?,
    val errors: List<Error>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], availabilityListRequest?.marshaller())
      // A null list is written as null, and each non-null Error writes itself through its own
      // marshaller.
      it.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * Order matters: index 0 is the typename, 1 is the nullable request object and 2 is the
       * nullable error list, and both invoke and marshaller use these indexes.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("availabilityListRequest", "availabilityListRequest", null, true,
            null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      fun invoke(reader: ResponseReader): ApproveAvailabilityListRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val __availabilityListRequest =
            reader.readObject<AvailabilityListRequest>(RESPONSE_FIELDS[1]) { reader ->
          AvailabilityListRequest.invoke(reader)
        }
        // The list itself may be null, but the map forces every element to be non-null, so a reply
        // such as errors: [null] throws instead of yielding a list with a null entry.
        val __errors = reader.readList<Error>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Error> { reader ->
            Error.invoke(reader)
          }
        }?.map { it!! }
        return ApproveAvailabilityListRequest(
          __typename = __typename,
          availabilityListRequest = __availabilityListRequest,
          errors = __errors
        )
      }

      fun Mapper(): ResponseFieldMapper<ApproveAvailabilityListRequest> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class AvailabilityListRequest(
    val __typename: String = "AvailabilityListRequest",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because the array is typed as ResponseField, while writeCustom needs
      // the CustomTypeField subtype that forCustomType built.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      fun invoke(reader: ResponseReader): AvailabilityListRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Same cast as in marshaller; the ID is read back as a String, and !! makes a missing id
        // throw.
        val __id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        return AvailabilityListRequest(
          __typename = __typename,
          id = __id
        )
      }

      fun Mapper(): ResponseFieldMapper<AvailabilityListRequest> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class Error(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer as __typename, so its fields land at the same
      // level of the Error object instead of being nested.
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val errorFragment: ErrorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(errorFragment.marshaller())
      }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun invoke(reader: ResponseReader): Fragments {
          // forFragment is keyed on __typename; readFragment hands the same reader to
          // ErrorFragment.invoke, and !! makes a missing fragment throw.
          val __errorFragment = reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) { reader ->
            ErrorFragment.invoke(reader)
          }!!
          return Fragments(
            errorFragment = __errorFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun invoke(reader: ResponseReader): Error {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader as the typename above, so the fragment's fields are
        // taken from this same Error object.
        val __fragments = Fragments.invoke(reader)
        return Error(
          __typename = __typename,
          fragments = __fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "3684d9df750d10b6c989350c8bd429f105266eef99afecc033f1f977cbe20ac7"

    /**
     * Built once, on first use of the companion: trimMargin strips the leading bars, ${'$'} yields
     * a literal dollar sign inside the raw string, and the result is passed through
     * QueryDocumentMinifier.minify.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation approveAvailabilityListRequest(${'$'}id: ID!) {
        |  approveAvailabilityListRequest(id: ${'$'}id) {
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
     * Its name matches the operation named in QUERY_DOCUMENT, approveAvailabilityListRequest.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "approveAvailabilityListRequest"
    }
  }
}
