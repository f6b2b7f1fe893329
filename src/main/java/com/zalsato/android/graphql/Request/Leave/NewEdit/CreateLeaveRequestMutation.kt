/*
 * Defines a GraphQL mutation that sends one leave request input and reads back either the created
 * leave request or a list of errors. The mutation object gives the Apollo runtime its query
 * document, variables and operation name, composes the request body, and parses the response
 * through the nested Data, CreateLeaveRequest, LeaveRequest and Error types. Each nested type
 * reads its fields in its companion invoke from a ResponseReader and writes them back in the same
 * order through marshaller. Both directions pick fields by index in the type's RESPONSE_FIELDS
 * array, so that array's order must stay in step with the reads and writes.
 */
package com.zalsato.android.graphql.Request.Leave.NewEdit

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.fragment.NewEditLeaveRequestFragment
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CreateLeaveRequestMutation(
  val leaveRequest: LeaveRequestInput
) : Mutation<CreateLeaveRequestMutation.Data, CreateLeaveRequestMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "leaveRequest" must match both the $leaveRequest variable in QUERY_DOCUMENT and the
    // variableName in Data's argument map, or the server receives an unbound variable.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("leaveRequest", leaveRequest)
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
          // The qualified this is needed because a plain this here would refer to the anonymous
          // Variables object, not the mutation that owns the input.
          it.writeObject("leaveRequest", this@CreateLeaveRequestMutation.leaveRequest.marshaller())
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call returns a fresh mapper that builds the root Data from the top-level response reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { Data(it) }

  /**
   * The other parse overloads all end here: the ByteString overloads first copy the bytes into an
   * okio Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the next one always send the full query document with persisted queries
   * turned off; only the scalar adapters differ.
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
   * Lets the caller set the persisted-query and document flags instead of the fixed false/true
   * defaults used above.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the operation's data type and its wrapped type, so wrapping returns the same
   * instance.
   */
  override fun wrapData(data: Data): Data = data

  data class LeaveRequest(
    val __typename: String = "LeaveRequest",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then the fragment fields, the same order in which invoke reads
     * them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LeaveRequest {
        // The field is declared non-optional, so a response without __typename ends parsing with a
        // NullPointerException here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment's fields sit in the same JSON object as __typename, so Fragments reads from
        // this same reader rather than from a nested object.
        val fragments = Fragments(reader)
        return LeaveRequest(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<LeaveRequest> = ResponseFieldMapper<LeaveRequest> {
          LeaveRequest(it)
      }
    }

    data class Fragments(
      val newEditLeaveRequestFragment: NewEditLeaveRequestFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(newEditLeaveRequestFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null result from readFragment fails the parse at the !! below, so every leave
          // request in a response must yield the fragment.
          val newEditLeaveRequestFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
          NewEditLeaveRequestFragment(it) }!!
          return Fragments(
            newEditLeaveRequestFragment = newEditLeaveRequestFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  /**
   * Error has the same shape as LeaveRequest but carries an ErrorFragment; its reads and writes
   * follow the same order.
   */
  data class Error(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Error {
        // A missing __typename on any error entry ends parsing of the whole response.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Error(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper<Error> { Error(it) }
    }

    data class Fragments(
      val errorFragment: ErrorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(errorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // As in LeaveRequest, a null fragment result throws, so each error item must yield an
          // ErrorFragment.
          val errorFragment = reader.readFragment(RESPONSE_FIELDS[0]) { ErrorFragment(it) }!!
          return Fragments(
            errorFragment = errorFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  /**
   * Both leaveRequest and errors are declared optional, so a payload may carry the record, the
   * errors, both or neither; callers must check each one for null.
   */
  data class CreateLeaveRequest(
    val __typename: String = "create_leave_requestPayload",
    val leaveRequest: LeaveRequest?,
    val errors: List<Error>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // A null leaveRequest is passed on as a null marshaller, which writes the field as null
      // rather than skipping it.
      it.writeObject(RESPONSE_FIELDS[1], leaveRequest?.marshaller())
      // When errors is null, the safe call skips the loop; otherwise each error is written as one
      // list item, in list order.
      it.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { error ->
          listItemWriter.writeObject(error.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forObject("leaveRequest", "leaveRequest", null, true, null), 
          ResponseField.forList("errors", "errors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CreateLeaveRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject runs the LeaveRequest reader only for a present object; a null field gives a
        // null leaveRequest.
        val leaveRequest = reader.readObject<LeaveRequest>(RESPONSE_FIELDS[1]) {
          LeaveRequest(it)
        }
        // For example, a list of two error objects gives a list of two Error values, and a null
        // field gives null errors. The !! in the map throws if any single list item is null.
        val errors = reader.readList<Error>(RESPONSE_FIELDS[2]) {
          it.readObject {
            Error(it)
          }
        }?.map { it!! }
        return CreateLeaveRequest(
          __typename = __typename,
          leaveRequest = leaveRequest,
          errors = errors
        )
      }

      fun Mapper(): ResponseFieldMapper<CreateLeaveRequest> =
          ResponseFieldMapper<CreateLeaveRequest> { CreateLeaveRequest(it) }
    }
  }

  data class Data(
    val createLeaveRequest: CreateLeaveRequest
  ) : Operation.Data {
    /**
     * Writes the whole payload under the single createLeaveRequest field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], createLeaveRequest.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("createLeaveRequest", "createLeaveRequest", mapOf<String, Any>(
            "leaveRequest" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "leaveRequest"
            )
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The payload field is declared non-optional, so a null or missing createLeaveRequest
        // throws here rather than producing a Data.
        val createLeaveRequest = reader.readObject<CreateLeaveRequest>(RESPONSE_FIELDS[0]) {
            CreateLeaveRequest(it) }!!
        return Data(
          createLeaveRequest = createLeaveRequest
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "a1bdb8f57da7eb561fff83f381842dac2bbd65738ab363e763c4f2548cedf1a9"

    /**
     * The minified GraphQL query document:
     *
     *     mutation createLeaveRequest($leaveRequest: LeaveRequestInput!) {
     *       createLeaveRequest(leaveRequest: $leaveRequest) {
     *         __typename
     *         leaveRequest {
     *           __typename
     *           ... newEditLeaveRequestFragment
     *         }
     *         errors {
     *           __typename
     *           ... errorFragment
     *         }
     *       }
     *     }
     *
     *     fragment newEditLeaveRequestFragment on LeaveRequest {
     *       __typename
     *       id
     *       organizationId
     *       index
     *       startDate
     *       startAt
     *       endDate
     *       endAt
     *       allDay
     *       multipleDays
     *       memberId
     *       justification
     *     }
     *
     *     fragment errorFragment on Error {
     *       __typename
     *       source
     *       shortMessage
     *       fullMessage
     *     }
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation createLeaveRequest(\$leaveRequest: LeaveRequestInput!) {\n  createLeaveRequest(leaveRequest: \$leaveRequest) {\n    __typename\n    leaveRequest {\n      __typename\n      ... newEditLeaveRequestFragment\n    }\n    errors {\n      __typename\n      ... errorFragment\n    }\n  }\n}\nfragment newEditLeaveRequestFragment on LeaveRequest {\n  __typename\n  id\n  organizationId\n  index\n  startDate\n  startAt\n  endDate\n  endAt\n  allDay\n  multipleDays\n  memberId\n  justification\n}\nfragment errorFragment on Error {\n  __typename\n  source\n  shortMessage\n  fullMessage\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the operation name declared in QUERY_DOCUMENT, "mutation createLeaveRequest".
      override fun name(): String = "createLeaveRequest"
    }
  }
}
