/*
 * Builds and reads an Apollo GraphQL mutation that sends an organization id and a filters input
 * object to the schedulerPublish field. The response payload holds a nullable success flag and a
 * nullable list of errors. The mutation object supplies its variables, minified query document, id
 * and name, and the request body composer reads these to build the request. Every parse overload
 * ends in SimpleOperationResponseParser, which reads the response through responseFieldMapper.
 * Reading descends from Data to SchedulerPublish to Error to Fragments to ErrorFragment, each
 * level using its own RESPONSE_FIELDS table, and each marshaller writes the same fields back out
 * in the same order.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.SchedulerFiltersInput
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

/**
 * Publishes the schedule of an organization, limited by the given filters.
 */
@Suppress("NAME_SHADOWING")
data class SchedulerPublishMutation(
  val organizationId: String,
  val filters: SchedulerFiltersInput
) : Mutation<SchedulerPublishMutation.Data, SchedulerPublishMutation.Data, Operation.Variables> {
  /**
   * The field is marked transient for JVM serialization; the object captures organizationId and
   * filters from the constructor.
   */
  @Transient
  private val variables = object : Operation.Variables {
    // Builds a new map on each call, keyed by the same names as the $organizationId and $filters
    // variables declared in QUERY_DOCUMENT.
    override fun valueMap() = mutableMapOf<String, Any?>().also { map ->
      map["organizationId"] = organizationId
      map["filters"] = filters
    }

    // organizationId goes through the ID custom scalar type, and filters is written as a nested
    // object by its own marshaller.
    override fun marshaller() = InputFieldMarshaller { writer ->
      writer.writeCustom("organizationId", CustomType.ID, organizationId)
      writer.writeObject("filters", filters.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the data unchanged because the operation's raw data type and wrapped type are both
   * Data.
   */
  override fun wrapData(_data: Data?) = _data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  /**
   * The three other parse overloads all end here, after converting bytes to a source or supplying
   * default adapters.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the source-based parser can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never uses persisted-query mode; only the scalar adapters
   * can vary.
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
   * Only this overload lets the caller turn persisted queries on or leave the query text out.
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

  data class Data(
    val schedulerPublish: SchedulerPublish
  ) : Operation.Data {
    // Writes the payload under the schedulerPublish key, using the marshaller of the nested
    // object.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], schedulerPublish.marshaller())
    }

    companion object {
      /**
       * The arguments bind to the operation variables by name rather than to literal values, and
       * false marks the field as non-null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
          "schedulerPublish",
          "schedulerPublish",
          mapOf<String, Any?>(
            "organizationId" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "organizationId"
            ),
            "filters" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "filters"
            )
          ),
          false,
          null
        )
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! throws if the response carries a null schedulerPublish, which keeps the non-null
        // declaration true.
        val schedulerPublish = readObject<SchedulerPublish>(RESPONSE_FIELDS[0]) { reader ->
          SchedulerPublish(reader)
        }!!

        Data(
          schedulerPublish = schedulerPublish
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  data class SchedulerPublish(
    val __typename: String = "scheduler_publishPayload",
    val success: Boolean?,
    val errors: List<Error>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
      // A null errors list skips the loop, and each error is written with its own marshaller.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        if (value != null) {
          for (item in value) {
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * __typename is required, while success and errors are declared nullable by the true flag.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SchedulerPublish = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val success = readBoolean(RESPONSE_FIELDS[1])
        // Reads each item as an Error object; map with !! throws on any null element, so a
        // non-null list never contains nulls, while a missing list stays null.
        val errors = readList<Error>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject(Error.Companion::invoke)
        }?.map { it!! }

        SchedulerPublish(
          __typename = __typename,
          success = success,
          errors = errors
        )
      }

      fun Mapper(): ResponseFieldMapper<SchedulerPublish> =
          ResponseFieldMapper { reader -> SchedulerPublish(reader) }
    }
  }

  data class Error(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment fields into the same writer, so they sit next to __typename rather
      // than in a nested object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val errorFragment: ErrorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(errorFragment.marshaller())
      }

      companion object {
        /**
         * The fragment entry is keyed by __typename and has no type conditions (null).
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Throws if the reader yields no ErrorFragment for this error object.
          val errorFragment = readFragment<ErrorFragment>(RESPONSE_FIELDS[0]) { reader ->
            ErrorFragment(reader)
          }!!

          Fragments(
            errorFragment = errorFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper { reader -> Fragments(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Error = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Uses the same reader at the same level, so the fragment's fields come from the same
        // error object as __typename.
        val fragments = Fragments(reader)

        Error(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { reader ->
        Error(reader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() to identify this operation separately from its query text.
     */
    const val OPERATION_ID: String =
        "30c3b4ed13a9673ea3fd56146243259cc22e2b6a1c570c05bcca3f3b795667e5"

    /**
     * Built once when the companion initializes. The ${'$'} parts produce literal dollar signs for
     * the GraphQL variables, trimMargin strips the | margins, and minify then compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation schedulerPublish(${'$'}organizationId: ID!, ${'$'}filters: SchedulerFiltersInput!) {
        |  schedulerPublish(organizationId: ${'$'}organizationId, filters: ${'$'}filters) {
        |    __typename
        |    success
        |    errors {
        |      __typename
        |      ... errorFragment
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
     * The name matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "schedulerPublish"
    }
  }
}
