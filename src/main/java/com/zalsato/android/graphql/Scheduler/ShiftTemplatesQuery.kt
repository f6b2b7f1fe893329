package com.zalsato.android.graphql.Scheduler

import com.zalsato.android.graphql.fragment.ShiftTemplateFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.ShiftTemplatesFiltersInput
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

/**
 * ShiftTemplates query
 */
data class ShiftTemplatesQuery(
  val organizationId: String,
  val ipp: Input<Int> = Input.absent(),
  val page: Input<Int> = Input.absent(),
  val siteId: String,
  val memberId: Input<String> = Input.absent(),
  val filters: ShiftTemplatesFiltersInput,
  val lastUsedFilters: ShiftTemplatesFiltersInput,
  val loadLastUsed: Boolean
) : Query<ShiftTemplatesQuery.Data, ShiftTemplatesQuery.Data, Operation.Variables> {
  /**
   * Marked transient so serializing the query data class leaves out this derived object; it is
   * rebuilt from the constructor fields.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Absent Inputs are left out of the map entirely. A defined Input whose value is null is still
    // put in as null, so callers can tell "not sent" from "sent as null".
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      if (ipp.defined) {
        result["ipp"] = ipp.value
      }
      if (page.defined) {
        result["page"] = page.value
      }
      result["siteId"] = siteId
      if (memberId.defined) {
        result["memberId"] = memberId.value
      }
      result["filters"] = filters
      result["lastUsedFilters"] = lastUsedFilters
      result["loadLastUsed"] = loadLastUsed
      return result
    }

    // Writes the same variables as valueMap but typed for the wire. ID values go through
    // writeCustom with CustomType.ID so registered scalar adapters apply. Optional values are
    // skipped under the same defined checks as in valueMap.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeCustom("organizationId", CustomType.ID, organizationId)
          if (ipp.defined) {
            writer.writeInt("ipp", ipp.value)
          }
          if (page.defined) {
            writer.writeInt("page", page.value)
          }
          writer.writeCustom("siteId", CustomType.ID, siteId)
          if (memberId.defined) {
            writer.writeCustom("memberId", CustomType.ID, memberId.value)
          }
          writer.writeObject("filters", filters.marshaller())
          writer.writeObject("lastUsedFilters", lastUsedFilters.marshaller())
          writer.writeBoolean("loadLastUsed", loadLastUsed)
        }
      }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper {
      Data.invoke(it)
    }
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a Buffer so the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars use only the built-in adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full document and no persisted-query hash. Use the three-argument overload to change
   * either behavior.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * With autoPersistQueries the composer can identify the operation by operationId() instead of
   * the text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Paired with QUERY_DOCUMENT. If the document text is edited without regenerating this value,
   * the two no longer match.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the parsed and the returned type, so no wrapping is needed.
   */
  override fun wrapData(data: Data): Data = data

  data class Organization(
    val __typename: String = "Organization",
    val shiftTemplates: ShiftTemplates?,
    val lastUsedShiftTemplates: LastUsedShiftTemplates?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], shiftTemplates?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[2], lastUsedShiftTemplates?.marshaller())
        }
      }

    companion object {
      /**
       * Each entry's argument map binds a GraphQL argument to a variable name, and must stay in
       * step with the shiftTemplates selections in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("shiftTemplates", "shiftTemplates", mapOf<String, Any>(
          "page" to mapOf("kind" to "Variable", "variableName" to "page"),
          "ipp" to mapOf("kind" to "Variable", "variableName" to "ipp"),
          "siteId" to mapOf("kind" to "Variable", "variableName" to "siteId"),
          "memberId" to mapOf("kind" to "Variable", "variableName" to "memberId"),
          "filters" to mapOf("kind" to "Variable", "variableName" to "filters")
        ), true, null),
        ResponseField.forObject("lastUsedShiftTemplates", "shiftTemplates", mapOf<String, Any>(
          "ipp" to "4",
          "siteId" to mapOf("kind" to "Variable", "variableName" to "siteId"),
          "memberId" to mapOf("kind" to "Variable", "variableName" to "memberId"),
          "filters" to mapOf("kind" to "Variable", "variableName" to "lastUsedFilters")
        ), true, listOf(
          ResponseField.Condition.booleanCondition("loadLastUsed", false)))
      )

      operator fun invoke(reader: ResponseReader): Organization {
        // !! turns a missing __typename into a NullPointerException instead of a half-built
        // object. The field is declared non-null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val shiftTemplates = reader.readObject<ShiftTemplates>(RESPONSE_FIELDS[1]) { reader ->
          ShiftTemplates(reader)
        }
        val lastUsedShiftTemplates = reader.readObject<LastUsedShiftTemplates>(RESPONSE_FIELDS[2]) { reader ->
          LastUsedShiftTemplates(reader)
        }
        return Organization(__typename, shiftTemplates, lastUsedShiftTemplates)
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { reader ->
        Organization(reader)
      }
    }
  }

  data class ShiftTemplates(
    val __typename: String = "ShiftTemplateList",
    val page: Int,
    val ipp: Int,
    val totalCount: Int,
    val items: List<Item>
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], page)
          writer.writeInt(RESPONSE_FIELDS[2], ipp)
          writer.writeInt(RESPONSE_FIELDS[3], totalCount)
          // list?.forEach writes nothing for a null list. The items property is non-null, so in
          // practice every item is written.
          writer.writeList(RESPONSE_FIELDS[4], items) { list, listItemWriter ->
            list?.forEach { item ->
              listItemWriter.writeObject(item.marshaller())
            }
          }
        }
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("page", "page", null, false, null),
        ResponseField.forInt("ipp", "ipp", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ShiftTemplates {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val page = reader.readInt(RESPONSE_FIELDS[1])!!
        val ipp = reader.readInt(RESPONSE_FIELDS[2])!!
        val totalCount = reader.readInt(RESPONSE_FIELDS[3])!!
        // Both the list and each element are required. A null list, or a null entry inside it,
        // throws here rather than being dropped.
        val items = reader.readList<Item>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Item> { reader ->
            Item(reader)
          }
        }!!
        return ShiftTemplates(
            __typename,
            page,
            ipp,
            totalCount,
            items.map { it!! }
          )
      }

      fun Mapper(): ResponseFieldMapper<ShiftTemplates> = ResponseFieldMapper { reader ->
        ShiftTemplates(reader)
      }
    }
  }

  data class Item(
    val __typename: String = "ShiftTemplate",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment's fields are written into this same writer, so they sit beside __typename
          // as they did in the response.
          fragments.marshaller().marshal(writer)
        }
      }

    data class Fragments(
      val shiftTemplateFragment: ShiftTemplateFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(shiftTemplateFragment.marshaller())
          }
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // !! makes a missing fragment fail the whole parse instead of yielding an Item without
          // template data.
          val shiftTemplateFragment = reader.readFragment<ShiftTemplateFragment>(RESPONSE_FIELDS[0]) { reader ->
            ShiftTemplateFragment(reader)
          }!!
          return Fragments(shiftTemplateFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment is read from this same reader, not a nested object, because the fragment's
        // fields are spread at the item's level in the response.
        val fragments = Fragments(reader)
        return Item(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { reader ->
        Item(reader)
      }
    }
  }

  /**
   * Holds only __typename and items, because the aliased selection asks for no page, ipp or
   * totalCount.
   */
  data class LastUsedShiftTemplates(
    val __typename: String = "ShiftTemplateList",
    val items: List<Item1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeList(RESPONSE_FIELDS[1], items) { list, listItemWriter ->
            list?.forEach { item ->
              listItemWriter.writeObject(item.marshaller())
            }
          }
        }
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LastUsedShiftTemplates {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Same null rules as ShiftTemplates.items: a null list or null element throws.
        val items = reader.readList<Item1>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Item1> { reader ->
            Item1(reader)
          }
        }!!
        return LastUsedShiftTemplates(__typename, items.map { it!! })
      }

      fun Mapper(): ResponseFieldMapper<LastUsedShiftTemplates> = ResponseFieldMapper { reader ->
        LastUsedShiftTemplates(reader)
      }
    }
  }

  /**
   * Same shape as Item, but kept as its own type because it belongs to the separate
   * lastUsedShiftTemplates selection.
   */
  data class Item1(
    val __typename: String = "ShiftTemplate",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }
      }

    data class Fragments(
      val shiftTemplateFragment: ShiftTemplateFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(shiftTemplateFragment.marshaller())
          }
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val shiftTemplateFragment = reader.readFragment<ShiftTemplateFragment>(RESPONSE_FIELDS[0]) { reader ->
            ShiftTemplateFragment(reader)
          }!!
          return Fragments(shiftTemplateFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Item1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Item1(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Item1> = ResponseFieldMapper { reader ->
        Item1(reader)
      }
    }
  }

  /**
   * organization is nullable. Callers must handle a null organization as well as a null
   * shiftTemplates or lastUsedShiftTemplates inside it.
   */
  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
        }
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("organization", "organization", mapOf<String, Any>(
          "id" to mapOf("kind" to "Variable", "variableName" to "organizationId")
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        val organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
          Organization(reader)
        }
        return Data(organization)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "a76539ab725361b0432aa6155fcf4f8abad2a3bd0f5849bc519d8e27a393508e"

    /**
     * ${'$'} puts a literal dollar sign into the raw string. trimMargin strips the leading "|"
     * margins, and minify then compacts whitespace before sending.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ShiftTemplates(${'$'}organizationId: ID!, ${'$'}ipp: Int, ${'$'}page: Int, ${'$'}siteId: ID!, ${'$'}memberId: ID, ${'$'}filters: ShiftTemplatesFiltersInput!, ${'$'}lastUsedFilters: ShiftTemplatesFiltersInput!, ${'$'}loadLastUsed: Boolean!) {
      |  organization(id: ${'$'}organizationId) {
      |    __typename
      |    shiftTemplates(page: ${'$'}page, ipp: ${'$'}ipp, siteId: ${'$'}siteId, memberId: ${'$'}memberId, filters: ${'$'}filters) {
      |      __typename
      |      page
      |      ipp
      |      totalCount
      |      items {
      |        __typename
      |        ...shiftTemplateFragment
      |      }
      |    }
      |    lastUsedShiftTemplates: shiftTemplates(ipp: 4, siteId: ${'$'}siteId, memberId: ${'$'}memberId, filters: ${'$'}lastUsedFilters) @include(if: ${'$'}loadLastUsed) {
      |      __typename
      |      items {
      |        __typename
      |        ...shiftTemplateFragment
      |      }
      |    }
      |  }
      |}
      |fragment shiftTemplateFragment on ShiftTemplate {
      |  __typename
      |  id
      |  name
      |  startAtTime
      |  endAtTime
      |  color
      |  position {
      |    __typename
      |    id
      |    name
      |    deletedAt
      |  }
      |  subPosition {
      |    __typename
      |    id
      |    name
      |    deletedAt
      |  }
      |  onCall
      |  hideEndAt
      |  singleClock
      |  autoClock
      |  reminder
      |  enforceBreakRules
      |  breaks {
      |    __typename
      |    id
      |    length
      |    paid
      |    startAtTime
      |  }
      |  automaticBreaks {
      |    __typename
      |    length
      |    paid
      |    breakRuleId
      |  }
      |  resources {
      |    __typename
      |    id
      |    name
      |    no
      |  }
      |  premiumTemplates {
      |    __typename
      |    premiumId
      |    hasCustomValue
      |    shiftTemplateMinutes
      |    premium {
      |      __typename
      |      id
      |      name
      |      multiplier
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Must match the operation name in QUERY_DOCUMENT, "ShiftTemplates".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "ShiftTemplates"
      }
    }
  }
}
