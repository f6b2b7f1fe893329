/*
 * Builds and reads one GraphQL mutation through the Apollo runtime that stores a day note for a
 * site and date. The constructor values feed the variables object, and composeRequestBody
 * serialises those variables together with the minified QUERY_DOCUMENT. The server's reply goes
 * through parse, which drives responseFieldMapper into Data, then CreateDayNote, then the nullable
 * DayNote and the Error list. DayNote and Error read their fields flat from the same reader into
 * fragment holders. Each nested type has a marshaller that writes the same fields back in the
 * order they are read.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.DayNoteFragment
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.DayNoteInput
import com.apollographql.apollo.api.Input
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
import org.joda.time.LocalDate

/**
 * Only the four constructor values take part in equals and hashCode, because the variables object
 * is declared in the body. withSuperiorsNote defaults to absent, which leaves the variable out of
 * the request. The document's default of true then applies, so noteSuperiors is fetched.
 */
data class UpdateScheduleDayNoteMutation(
  val siteId: String,
  val date: LocalDate,
  val dayNote: DayNoteInput,
  val withSuperiorsNote: Input<Boolean> = Input.absent()
) : Mutation<UpdateScheduleDayNoteMutation.Data, UpdateScheduleDayNoteMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped result type, so wrapping returns its argument unchanged,
   * null included.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["siteId"] = siteId
      result["date"] = date
      result["dayNote"] = dayNote
      // An absent Input leaves the key out of the map entirely. A defined Input that holds null
      // still adds the key, with null as its value.
      if (withSuperiorsNote.defined) {
        result["withSuperiorsNote"] = withSuperiorsNote.value
      }
      return result
    }

    // Writes the same variables as valueMap, but through the writer. siteId and date go through
    // the custom scalar adapters for ID and DATE, and dayNote is written as a nested object by its
    // own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("siteId", CustomType.ID, siteId)
      writer.writeCustom("date", CustomType.DATE, date)
      writer.writeObject("dayNote", dayNote.marshaller())
      // Same rule as valueMap: when the Input is absent, no key is written, so the variable is not
      // sent.
      if (withSuperiorsNote.defined) {
        writer.writeBoolean("withSuperiorsNote", withSuperiorsNote.value)
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * The other three parse overloads all end here. The parser uses this operation's
   * responseFieldMapper to build Data.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
          parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads send the full query text and turn automatic persisted queries off. Only
   * the three-argument form lets the caller change either setting.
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
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  data class Data(
    val createDayNote: CreateDayNote
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], createDayNote.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("createDayNote", "createDayNote", mapOf<String, Any>(
            "siteId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "siteId"),
            "date" to mapOf<String, Any>("kind" to "Variable", "variableName" to "date"),
            "dayNote" to mapOf<String, Any>("kind" to "Variable", "variableName" to "dayNote")
          ), false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The field is declared non-null. If the object is missing, the !! throws a
        // NullPointerException instead of producing Data.
        val createDayNote: CreateDayNote = readObject(RESPONSE_FIELDS[0]) { CreateDayNote.invoke(it) }!!
        Data(
          createDayNote = createDayNote
        )
      }
    }
  }

  /**
   * The mutation payload. dayNote and errors are each nullable, so a reply may carry the saved
   * note, a list of errors, both or neither.
   */
  data class CreateDayNote(
    val __typename: String = "create_day_notePayload",
    val dayNote: DayNote?,
    val errors: List<Error>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], dayNote?.marshaller())
      // A null errors list is passed to writeList as null, and the ?. in the lambda then writes no
      // items.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("dayNote", "dayNote", null, true, null),
          ResponseField.forList("errors", "errors", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<CreateDayNote> = ResponseFieldMapper {
        CreateDayNote.invoke(it)
      }

      operator fun invoke(reader: ResponseReader): CreateDayNote = reader.run {
        val __typename: String = readString(RESPONSE_FIELDS[0])!!
        val dayNote: DayNote? = readObject(RESPONSE_FIELDS[1]) { DayNote.invoke(it) }
        // Each list item is read as an Error object. map { it!! } throws a NullPointerException on
        // a null element, while a null list stays null.
        val errors: List<Error>? = readList(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<Error> { Error.invoke(it) }
        }?.map { it!! }
        CreateDayNote(
          __typename = __typename,
          dayNote = dayNote,
          errors = errors
        )
      }
    }
  }

  data class DayNote(
    val __typename: String = "DayNote",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller appends its fields to the same writer after __typename. This
      // matches the flat shape that invoke reads.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val dayNoteFragment: DayNoteFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(dayNoteFragment.marshaller())
      }

      companion object {
        /**
         * No conditions are attached to this entry, so readFragment tries dayNoteFragment for
         * every DayNote.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // If the fragment result is null, the !! throws, so every DayNote read here must yield a
          // DayNoteFragment.
          val dayNoteFragment: DayNoteFragment = readFragment(RESPONSE_FIELDS[0]) { DayNoteFragment.invoke(it) }!!
          Fragments(
            dayNoteFragment = dayNoteFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<DayNote> = ResponseFieldMapper {
        DayNote.invoke(it)
      }

      operator fun invoke(reader: ResponseReader): DayNote = reader.run {
        val __typename: String = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, not from a nested object. The fragment's fields
        // sit beside __typename in one JSON object.
        val fragments: Fragments = Fragments.invoke(reader)
        DayNote(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Follows the same pattern as DayNote: __typename plus the ErrorFragment fields, read flat from
   * one object.
   */
  data class Error(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in DayNote, the fragment fields are appended to the writer that already holds
      // __typename.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val errorFragment: ErrorFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(errorFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // As with DayNote, a null ErrorFragment throws through the !!.
          val errorFragment: ErrorFragment = readFragment(RESPONSE_FIELDS[0]) { ErrorFragment.invoke(it) }!!
          Fragments(
            errorFragment = errorFragment
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper {
        Error.invoke(it)
      }

      operator fun invoke(reader: ResponseReader): Error = reader.run {
        // __typename is required here, so a reply without it throws before the fragment is read.
        val __typename: String = readString(RESPONSE_FIELDS[0])!!
        val fragments: Fragments = Fragments.invoke(reader)
        Error(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId().
     */
    const val OPERATION_ID: String = "92bd1e8880598d8e1ec09f818cf6aa9021d728b29febe4626f0917895e1f6742"

    /**
     * Minified once, when the companion object loads. trimMargin removes the leading bars, and
     * ${'$'} puts a literal dollar sign into the raw string, so the text begins: mutation
     * updateScheduleDayNote($siteId:ID!, ... $withSuperiorsNote: Boolean = true).
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation updateScheduleDayNote(${'$'}siteId:ID!, ${'$'}date:Date!, ${'$'}dayNote:DayNoteInput!, ${'$'}withSuperiorsNote: Boolean = true) {
      |  createDayNote(siteId:${'$'}siteId, date:${'$'}date, dayNote: ${'$'}dayNote) {
      |    __typename
      |    dayNote {
      |      __typename
      |      ... dayNoteFragment
      |    }
      |    errors {
      |      __typename
      |      ...errorFragment
      |    }
      |  }
      |}
      |fragment dayNoteFragment on DayNote {
      |  __typename
      |  id
      |  organizationId
      |  siteId
      |  day
      |  note
      |  noteSuperiors @include(if: ${'$'}withSuperiorsNote)
      |  noteHtml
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
     * Matches the name of the mutation in QUERY_DOCUMENT, updateScheduleDayNote.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateScheduleDayNote"
    }
  }
}
