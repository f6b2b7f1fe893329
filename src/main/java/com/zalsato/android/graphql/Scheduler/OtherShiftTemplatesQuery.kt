package com.zalsato.android.graphql.Scheduler

import com.zalsato.android.graphql.fragment.ShiftTemplateFields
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
 * Fetches one organization's member, with that member's subordinate sites and positions, together
 * with a page of shift templates. organizationId and memberId are required and always sent, while
 * the other variables are optional.
 */
data class OtherShiftTemplatesQuery(
  val organizationId: String,
  val ipp: Input<Int> = Input.absent(),
  val page: Input<Int> = Input.absent(),
  val siteId: Input<String> = Input.absent(),
  val memberId: String,
  val positionId: Input<String> = Input.absent(),
  val filters: Input<ShiftTemplatesFiltersInput> = Input.absent()
) : Query<OtherShiftTemplatesQuery.Data, OtherShiftTemplatesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Data is its own wrapped form, so the parsed value passes straight through, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are written into a Buffer so that both input kinds go through the one BufferedSource
   * parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, which must be able to read the CustomType.ID fields as
   * String.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default body carries the full document with automatic persisted queries off, so the server
   * never has to resolve the operation id alone.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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

  @Transient
  private val variables = object : Operation.Variables {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("organizationId", CustomType.ID, organizationId)
      // A variable left as Input.absent() is left out of the request, so the server applies its
      // own default. A defined Input that holds null is still written, as an explicit null.
      if (ipp.defined) {
        writer.writeInt("ipp", ipp.value)
      }
      if (page.defined) {
        writer.writeInt("page", page.value)
      }
      if (siteId.defined) {
        writer.writeCustom("siteId", CustomType.ID, siteId.value)
      }
      writer.writeCustom("memberId", CustomType.ID, memberId)
      if (positionId.defined) {
        writer.writeCustom("positionId", CustomType.ID, positionId.value)
      }
      if (filters.defined) {
        // If filters is defined but holds null, a null object is written, because marshaller() is
        // only reached through ?.
        writer.writeObject("filters", filters.value?.marshaller())
      }
    }

    // Must list the same keys under the same conditions as marshaller() above, because both
    // describe the one set of variables this query sends.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      if (ipp.defined) {
        result["ipp"] = ipp.value
      }
      if (page.defined) {
        result["page"] = page.value
      }
      if (siteId.defined) {
        result["siteId"] = siteId.value
      }
      result["memberId"] = memberId
      if (positionId.defined) {
        result["positionId"] = positionId.value
      }
      if (filters.defined) {
        result["filters"] = filters.value
      }
      return result
    }
  }

  /**
   * organization is nullable, so a null from the server yields a Data without throwing.
   */
  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    companion object {
      /**
       * The positions in RESPONSE_FIELDS are what marshaller() and invoke() index into. Reordering
       * the array without updating both would pair values with the wrong fields.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("organization", "organization", mapOf(
          "id" to mapOf(
          "kind" to "Variable", 
          "variableName" to "organizationId"
          )
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
        organization = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          Organization.invoke(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * member and shiftTemplates are nullable and stay null when the server returns null. __typename,
   * however, must be present.
   */
  data class Organization(
    val __typename: String = "Organization",
    val member: Member?,
    val shiftTemplates: ShiftTemplates?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], member?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], shiftTemplates?.marshaller())
    }

    companion object {
      /**
       * The "variableName" entries must match the keys written by the variables above. page, ipp
       * and siteId are the same values given to subordinatePositions, so asking for page 2 asks
       * both lists for page 2.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("member", "member", mapOf(
          "id" to mapOf(
          "kind" to "Variable", 
          "variableName" to "memberId"
          )
          ), true, null),
        ResponseField.forObject("shiftTemplates", "shiftTemplates", mapOf(
          "page" to mapOf(
          "kind" to "Variable", 
          "variableName" to "page"
          ),
          "ipp" to mapOf(
          "kind" to "Variable", 
          "variableName" to "ipp"
          ),
          "siteId" to mapOf(
          "kind" to "Variable", 
          "variableName" to "siteId"
          ),
          "memberId" to mapOf(
          "kind" to "Variable", 
          "variableName" to "memberId"
          ),
          "positionId" to mapOf(
          "kind" to "Variable", 
          "variableName" to "positionId"
          ),
          "filters" to mapOf(
          "kind" to "Variable", 
          "variableName" to "filters"
          )
          ), true, null)
      )

      /**
       * __typename is declared non-null, so a missing value throws here through !!.
       */
      operator fun invoke(reader: ResponseReader): Organization = Organization(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        member = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
          Member.invoke(reader)
        },
        shiftTemplates = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
          ShiftTemplates.invoke(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  data class Member(
    val __typename: String = "Member",
    val subordinateSites: List<SubordinateSite>?,
    val subordinatePositions: SubordinatePositions?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null subordinateSites writes a null list and skips the forEach.
      writer.writeList(RESPONSE_FIELDS[1], subordinateSites) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[2], subordinatePositions?.marshaller())
    }

    companion object {
      /**
       * page, ipp and siteId here are shared with shiftTemplates, so these two lists cannot be
       * paged independently with one query instance.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("subordinateSites", "subordinateSites", null, true, null),
        ResponseField.forObject("subordinatePositions", "subordinatePositions",
            mapOf(
              "siteId" to mapOf(
              "kind" to "Variable", 
              "variableName" to "siteId"
              ),
              "page" to mapOf(
              "kind" to "Variable", 
              "variableName" to "page"
              ),
              "ipp" to mapOf(
              "kind" to "Variable", 
              "variableName" to "ipp"
              )
            ),
            true, null)
      )

      /**
       * The list as a whole may be null, but a null element inside it throws through the !! in
       * map.
       */
      operator fun invoke(reader: ResponseReader): Member = Member(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        subordinateSites = reader.readList<SubordinateSite>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<SubordinateSite> { reader ->
            SubordinateSite.invoke(reader)
          }
        }?.map { it!! },
        subordinatePositions = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
          SubordinatePositions.invoke(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  data class SubordinateSite(
    val __typename: String = "Site",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * id and name are required, and a null for either throws through !!.
       */
      operator fun invoke(reader: ResponseReader): SubordinateSite = SubordinateSite(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<SubordinateSite> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  data class SubordinatePositions(
    val __typename: String = "PositionList",
    val page: Int,
    val ipp: Int,
    val totalCount: Int,
    val items: List<Item>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], page)
      writer.writeInt(RESPONSE_FIELDS[2], ipp)
      writer.writeInt(RESPONSE_FIELDS[3], totalCount)
      writer.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("page", "page", null, false, null),
        ResponseField.forInt("ipp", "ipp", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      /**
       * Same null rules as ShiftTemplates: any missing count or list, or a null position in items,
       * throws instead of producing a partial result.
       */
      operator fun invoke(reader: ResponseReader): SubordinatePositions =
          SubordinatePositions(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        page = reader.readInt(RESPONSE_FIELDS[1])!!,
        ipp = reader.readInt(RESPONSE_FIELDS[2])!!,
        totalCount = reader.readInt(RESPONSE_FIELDS[3])!!,
        items = reader.readList<Item>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Item> { reader ->
            Item.invoke(reader)
          }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<SubordinatePositions> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  data class Item(
    val __typename: String = "Position",
    val id: String,
    val name: String,
    val color: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], color)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("color", "color", null, true, null)
      )

      /**
       * color is the only nullable field of a position and is read without !!, so it may stay
       * null.
       */
      operator fun invoke(reader: ResponseReader): Item = Item(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        color = reader.readString(RESPONSE_FIELDS[3])
      )

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  data class ShiftTemplates(
    val __typename: String = "ShiftTemplateList",
    val page: Int,
    val ipp: Int,
    val totalCount: Int,
    val items: List<Item1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], page)
      writer.writeInt(RESPONSE_FIELDS[2], ipp)
      writer.writeInt(RESPONSE_FIELDS[3], totalCount)
      writer.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("page", "page", null, false, null),
        ResponseField.forInt("ipp", "ipp", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      /**
       * A missing page, ipp, totalCount or items list throws NullPointerException, and so does a
       * null element in items. Nothing here falls back to an empty list.
       */
      operator fun invoke(reader: ResponseReader): ShiftTemplates = ShiftTemplates(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        page = reader.readInt(RESPONSE_FIELDS[1])!!,
        ipp = reader.readInt(RESPONSE_FIELDS[2])!!,
        totalCount = reader.readInt(RESPONSE_FIELDS[3])!!,
        items = reader.readList<Item1>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Item1> { reader ->
            Item1.invoke(reader)
          }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<ShiftTemplates> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  data class Item1(
    val __typename: String = "ShiftTemplate",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into this same writer, which keeps its fields at this level just as
      // invoke() reads them.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.invoke reads from this same reader because the fragment's fields arrive
       * flattened into each item, next to __typename, not under a key of their own.
       */
      operator fun invoke(reader: ResponseReader): Item1 = Item1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Item1> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }

    data class Fragments(
      val shiftTemplateFields: ShiftTemplateFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(shiftTemplateFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null result from readFragment throws through !!, so every shift template item must
         * carry the shiftTemplateFields data.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          shiftTemplateFields = reader.readFragment<ShiftTemplateFields>(RESPONSE_FIELDS[0]) { reader ->
            ShiftTemplateFields.invoke(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          invoke(it)
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(); it is kept next to QUERY_DOCUMENT as the identifier for this
     * exact text.
     */
    const val OPERATION_ID: String =
        "d291de5a34bb3b348c5ab9c1d7df05c8c53727aaab0afe32a6c13ded6c1c52d7"

    /**
     * trimMargin drops everything up to each "|". ${'$'} emits a literal $ that the raw string
     * would otherwise treat as a template, and minify then collapses the whitespace. The fragment
     * definition has to stay in this text because items spread ...shiftTemplateFields.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query OtherShiftTemplatesQuery(${'$'}organizationId: ID!, ${'$'}ipp: Int, ${'$'}page: Int, ${'$'}siteId: ID, ${'$'}memberId: ID!, ${'$'}positionId: ID, ${'$'}filters: ShiftTemplatesFiltersInput) {
          |  organization(id: ${'$'}organizationId) {
          |    __typename
          |    member(id: ${'$'}memberId) {
          |      __typename
          |      subordinateSites {
          |        __typename
          |        id
          |        name
          |      }
          |      subordinatePositions(siteId: ${'$'}siteId, page: ${'$'}page, ipp: ${'$'}ipp) {
          |        __typename
          |        page
          |        ipp
          |        totalCount
          |        items {
          |          __typename
          |          id
          |          name
          |          color
          |        }
          |      }
          |    }
          |    shiftTemplates(page: ${'$'}page, ipp: ${'$'}ipp, siteId: ${'$'}siteId, memberId: ${'$'}memberId, positionId: ${'$'}positionId, filters: ${'$'}filters) {
          |      __typename
          |      page
          |      ipp
          |      totalCount
          |      items {
          |        __typename
          |        ...shiftTemplateFields
          |      }
          |    }
          |  }
          |}
          |fragment shiftTemplateFields on ShiftTemplate {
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

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "OtherShiftTemplatesQuery"
    }
  }
}
