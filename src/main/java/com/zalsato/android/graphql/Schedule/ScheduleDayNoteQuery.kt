/*
 * Defines a GraphQL query that fetches one site's day note for a given date, plus the Kotlin types
 * that read and write its response for the Apollo client. The constructor arguments become request
 * variables, and the query text and operation id are sent as the request body. On the way back,
 * the response is read from the outermost object inward: Data, then Organization, then Site, then
 * DayNote, then Fragments. Each of these types uses its own RESPONSE_FIELDS array, and its
 * marshaller writes the fields back in the same order they were read. The optional
 * withSuperiorsNote flag decides whether the superiors' note is requested.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.DayNoteFragment
import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * withSuperiorsNote defaults to Input.absent(), which leaves it out of the request entirely, so
 * the server falls back to the default of true declared in the query document.
 */
data class ScheduleDayNoteQuery(
  val organizationId: String,
  val siteId: String,
  val date: LocalDate,
  val withSuperiorsNote: Input<Boolean> = Input.absent()
) : Query<ScheduleDayNoteQuery.Data, ScheduleDayNoteQuery.Data, Operation.Variables> {
  /**
   * As an anonymous object built from the constructor values, it is marked transient so that Java
   * serialization of the query skips it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Only a defined withSuperiorsNote gets a key. With Input.absent() the map has three entries.
    // With Input.fromNullable(false) it has four, and the fourth one switches noteSuperiors off.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      result["siteId"] = siteId
      result["date"] = date
      if (withSuperiorsNote.defined) {
        result["withSuperiorsNote"] = withSuperiorsNote.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      // This must write the same keys and the same conditional rule as valueMap. IDs and the date
      // go through writeCustom with CustomType, so the registered scalar adapters decide how a
      // LocalDate is serialized.
      override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("organizationId", CustomType.ID, this@ScheduleDayNoteQuery.organizationId)
        writer.writeCustom("siteId", CustomType.ID, this@ScheduleDayNoteQuery.siteId)
        writer.writeCustom("date", CustomType.DATE, this@ScheduleDayNoteQuery.date)
        if (this@ScheduleDayNoteQuery.withSuperiorsNote.defined) {
          writer.writeBoolean("withSuperiorsNote", this@ScheduleDayNoteQuery.withSuperiorsNote.value)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing starts at Data.invoke, which in turn calls the nested invoke functions down to the
   * fragment.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false then true turns off automatic persisted queries and includes the full query text
   * in every request body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * The wrapped data and the returned data are the same type here, so the value passes through
   * unchanged.
   */
  override fun wrapData(`data`: Data): Data = data

  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    /**
     * When organization is null, a null marshaller is written, so the field is emitted as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    companion object {
      /**
       * The id argument refers to the organizationId variable rather than a literal value. The
       * true flag marks the field as optional, which is why Data.organization is nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("organization", "organization", mapOf<String, Any?>(
            "id" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "organizationId"
            )
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val organization1 = readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
          Organization.invoke(reader)
        }
        Data(organization1)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class Organization(
    val __typename: String = "Organization",
    val site: Site?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], site?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("site", "site", mapOf<String, Any?>(
            "id" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "siteId"
            )
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Organization = reader.run {
        // The schema declares __typename as non-null, so a missing value ends parsing with a
        // NullPointerException instead of producing a partial object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val site1 = readObject<Site>(RESPONSE_FIELDS[1]) { reader ->
          Site.invoke(reader)
        }
        Organization(__typename, site1)
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class Site(
    val __typename: String = "Site",
    val dayNote: DayNote
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], dayNote.marshaller())
    }

    companion object {
      /**
       * dayNote is declared non-nullable (false), unlike organization and site. Its date argument
       * is bound to the date variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("dayNote", "dayNote", mapOf<String, Any?>(
            "date" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "date"
            )
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Site = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // If the server returns a null dayNote, the `!!` throws here, even though a null
        // organization or site above it is accepted.
        val dayNote1 = readObject<DayNote>(RESPONSE_FIELDS[1]) { reader ->
          DayNote.invoke(reader)
        }!!
        Site(__typename, dayNote1)
      }

      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class DayNote(
    val __typename: String = "DayNote",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment fields are written into this same writer, not as a nested object. That
      // matches the flat JSON a fragment spread produces.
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
         * The fragment entry is keyed on __typename and has no condition list.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The `!!` turns a null fragment read into a NullPointerException, so every DayNote is
          // expected to carry the fragment's fields.
          val dayNoteFragment = readFragment<DayNoteFragment>(RESPONSE_FIELDS[0]) { reader ->
            DayNoteFragment.invoke(reader)
          }!!
          Fragments(dayNoteFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Index 0 is read for __typename, and then Fragments reads from the same reader. This works
       * because the fragment's fields sit at the same JSON level as DayNote's own.
       */
      operator fun invoke(reader: ResponseReader): DayNote = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // No readObject happens here, because the fragment has no wrapping key in the response.
        val fragments = Fragments.invoke(reader)
        DayNote(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<DayNote> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this constant, and it is the identifier the request composer can send
     * alongside or instead of the query text.
     */
    const val OPERATION_ID: String = "9cdedcc0af8c2f71c762b6bb30fab3912fd0f6d3901bce5a431e0348311c8e25"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query scheduleDayNote(${'$'}organizationId: ID!, ${'$'}siteId: ID!, ${'$'}date: Date!, ${'$'}withSuperiorsNote: Boolean = true) {
      |  organization(id: ${'$'}organizationId) {
      |    __typename
      |    site(id: ${'$'}siteId) {
      |      __typename
      |      dayNote(date: ${'$'}date) {
      |        __typename
      |        ... dayNoteFragment
      |      }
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
      """.trimMargin()
    )

    /**
     * name() returns this object, and the string must match the operation name declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "scheduleDayNote"
    }
  }
}
