/*
 * Defines the validateQuestions GraphQL mutation for the Apollo runtime. It carries one clock
 * input, writes that input into the request body, and reads the server's reply into a small tree
 * of data classes. Requests go through composeRequestBody, which sends QUERY_DOCUMENT together
 * with the variables object holding the clock. Replies go through the parse overloads to
 * SimpleOperationResponseParser, which uses Data.Mapper; from there Data builds
 * ClockValidateQuestionsMobile, which builds a list of Error, each wrapping a Fragments that holds
 * an ErrorFragment. Each class keeps a private RESPONSE_FIELDS array, and its invoke and
 * marshaller share those indexes, so the array and both methods must change together.
 */
package com.zalsato.android.graphql.Clock

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.ClockValidateQuestionsFromMobileInput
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

/**
 * As a data class, equality and hashing come only from clock, the one constructor property and the
 * only variable of the operation.
 */
data class ValidateQuestionsMutation(
  val clock: ClockValidateQuestionsFromMobileInput
) : Mutation<ValidateQuestionsMutation.Data, ValidateQuestionsMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Both overloads without adapters fall back to ScalarTypeAdapters.DEFAULT; pass adapters
   * explicitly if the input or the reply uses custom scalars.
   */
  override fun parse(source: okio.BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: okio.ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters):
      com.apollographql.apollo.api.Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Writes the bytes into a fresh okio Buffer, so the ByteString path ends in the same
   * BufferedSource parser.
   */
  override fun parse(byteString: okio.ByteString, scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters):
      com.apollographql.apollo.api.Response<Data> = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Sends the full query text and turns automatic persisted queries off; the three-argument
   * overload lets a caller choose both.
   */
  override fun composeRequestBody(): okio.ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters):
      okio.ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: com.apollographql.apollo.api.ScalarTypeAdapters
  ): okio.ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is returned unchanged, so the wrapped type and the raw type are the same Data.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: com.apollographql.apollo.api.Operation.Variables =
      object : com.apollographql.apollo.api.Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The key clock must match the $clock variable in QUERY_DOCUMENT and the variableName in
      // Data's RESPONSE_FIELDS.
      this["clock"] = this@ValidateQuestionsMutation.clock
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeObject("clock", this@ValidateQuestionsMutation.clock.marshaller())
      }
    }
  }

  data class Data(
    val clockValidateQuestionsMobile: ClockValidateQuestionsMobile
  ) : com.apollographql.apollo.api.Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], clockValidateQuestionsMobile.marshaller())
      }
    }

    companion object {
      /**
       * The argument map tells the reader that the field's clock argument comes from the variable
       * named clock rather than from a literal; false marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
          "clockValidateQuestionsMobile", "clockValidateQuestionsMobile", mapOf("clock" to mapOf("kind" to "Variable",
              "variableName" to "clock")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        val _class_clockValidateQuestionsMobile =
            reader.readObject<ClockValidateQuestionsMobile>(RESPONSE_FIELDS[0]
        ) { reader: ResponseReader ->
          ClockValidateQuestionsMobile.invoke(reader)
        }
        // The !! throws if the payload object is absent or null, which the non-null field declared
        // above does not allow.
        return Data(
            clockValidateQuestionsMobile = _class_clockValidateQuestionsMobile!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }

  }

  data class ClockValidateQuestionsMobile(
    val __typename: String = "clock_validate_questions_mobilePayload",
    val valid: Boolean,
    val errors: List<Error>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], valid)
        // When errors is null the lambda sees a null value and writes no items; otherwise each
        // Error writes itself as one list entry.
        writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("valid", "valid", null, false, null),
          ResponseField.forList("errors", "errors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ClockValidateQuestionsMobile {
        return ClockValidateQuestionsMobile(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            valid = reader.readBoolean(RESPONSE_FIELDS[1])!!,
            errors = reader.readList(RESPONSE_FIELDS[2]) { reader: ResponseReader.ListItemReader ->
              reader.readObject<Error> { reader: ResponseReader ->
                Error.invoke(reader)
              }
            }?.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<ClockValidateQuestionsMobile> =
          object : ResponseFieldMapper<ClockValidateQuestionsMobile> {
        override fun map(responseReader: ResponseReader): ClockValidateQuestionsMobile =
            ClockValidateQuestionsMobile.invoke(responseReader)
      }
    }
  }

  data class Error(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragment fields are written into this same writer rather than a nested object, which
        // matches how invoke reads them from the same reader.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Error {
        // __typename is read first; the next line then reads the remaining fields of this same
        // object from the same reader.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Error(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Error> = object : ResponseFieldMapper<Error> {
        override fun map(responseReader: ResponseReader): Error = Error.invoke(responseReader)
      }
    }

    data class Fragments(
      val errorFragment: ErrorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(errorFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val errorFragment =
              reader.readFragment<ErrorFragment>(RESPONSE_FIELDS[0]
          ) { reader: ResponseReader ->
            ErrorFragment.invoke(reader)
          }
          return Fragments(
              errorFragment = errorFragment!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "6654ccccebaa85f2fc43ea9fb09365e0431ffbbcf5870a4182d3035fb4a12344"

    /**
     * Minified once when the companion object loads; this is the text sent whenever
     * withQueryDocument is true.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation validateQuestions(\$clock: ClockValidateQuestionsFromMobileInput!) {\n  clockValidateQuestionsMobile(clock: \$clock) {\n    __typename\n    valid\n    errors {\n      __typename\n      ... errorFragment\n    }\n  }\n}\nfragment errorFragment on Error {\n  __typename\n  source\n  shortMessage\n  fullMessage\n}"
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the operation name after mutation in QUERY_DOCUMENT.
      override fun name(): String = "validateQuestions"
    }
  }
}
