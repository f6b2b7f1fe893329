/*
 * Builds and decodes one GraphQL query for an organization and a member. It loads the member's
 * subordinate sites and paged positions, a filtered page of shift templates, and a short list of
 * recently used shift templates. The outer query class holds the variables, and its Variables
 * object turns them into a value map and a wire marshaller, skipping every optional input left
 * absent. A response is parsed through responseFieldMapper into Data, whose nested companion
 * invoke functions each read their own RESPONSE_FIELDS by fixed index. Each nested marshaller
 * writes the same fields back by the same indices, so field arrays, readers and writers must stay
 * in step.
 */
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
 * Only organizationId and memberId are required. Every other argument defaults to Input.absent(),
 * which keeps it out of both the variable map and the serialized variables, so it is left out of
 * the request instead of being sent as null. Because this is a data class, two queries built with
 * equal arguments compare equal.
 */
data class AllShiftTemplatesQuery(
  val organizationId: String,
  val ipp: Input<Int> = Input.absent(),
  val page: Input<Int> = Input.absent(),
  val siteId: Input<String> = Input.absent(),
  val memberId: String,
  val positionId: Input<String> = Input.absent(),
  val filters: Input<ShiftTemplatesFiltersInput> = Input.absent(),
  val lastUsedFilters: Input<ShiftTemplatesFiltersInput> = Input.absent()
) : Query<AllShiftTemplatesQuery.Data, AllShiftTemplatesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Entries go into a LinkedHashMap in declaration order. Example: organizationId = "o1",
    // memberId = "m1" and page = Input.fromNullable(2), with all others absent, yields
    // {organizationId=o1, page=2, memberId=m1}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("organizationId", organizationId)
      // The defined check separates an absent input, which is skipped, from one explicitly set,
      // which is written even when its value is null.
      if (ipp.defined) {
        put("ipp", ipp.value)
      }
      if (page.defined) {
        put("page", page.value)
      }
      if (siteId.defined) {
        put("siteId", siteId.value)
      }
      // memberId is a plain String, so like organizationId it is written unconditionally.
      put("memberId", memberId)
      if (positionId.defined) {
        put("positionId", positionId.value)
      }
      if (filters.defined) {
        put("filters", filters.value)
      }
      if (lastUsedFilters.defined) {
        put("lastUsedFilters", lastUsedFilters.value)
      }
    }

    // Writes the same keys in the same order as valueMap, but typed for the wire. The five IDs go
    // through CustomType.ID so the registered scalar adapter encodes them, and ipp and page are
    // written as ints.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke() {
      it.writeCustom("organizationId", CustomType.ID, organizationId)
      if (ipp.defined) {
        it.writeInt("ipp", ipp.value)
      }
      if (page.defined) {
        it.writeInt("page", page.value)
      }
      if (siteId.defined) {
        it.writeCustom("siteId", CustomType.ID, siteId.value)
      }
      it.writeCustom("memberId", CustomType.ID, memberId)
      if (positionId.defined) {
        it.writeCustom("positionId", CustomType.ID, positionId.value)
      }
      if (filters.defined) {
        // The filter input object serializes itself through its own marshaller. When filters is
        // defined but holds null, the safe call hands null to writeObject for this key.
        it.writeObject("filters", filters.value?.marshaller())
      }
      if (lastUsedFilters.defined) {
        it.writeObject("lastUsedFilters", lastUsedFilters.value?.marshaller())
      }
    }
  }

  /**
   * Returns the fixed OPERATION_ID constant. The two fixed composeRequestBody overloads still send
   * the full document, because they pass autoPersistQueries = false and withQueryDocument = true.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data needs no conversion, so the parsed and returned types are the same and the argument is
   * returned unchanged.
   */
  override fun wrapData(data: Data): Data = data

  override fun variables(): Operation.Variables = variables

  /**
   * Used to build Data from a reader over the response's data object. It delegates to Data.invoke,
   * as Data.Mapper does.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke() {
        Data.invoke(it)
      }

  /**
   * Main parse entry. The other three overloads end here, either wrapping bytes in a fresh okio
   * Buffer or filling in ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer so the overload above can read them as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the next compose the same kind of body and differ only in which scalar
   * adapters encode the ID custom scalars.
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
   * Lets the caller set both flags, for example to send the operation id without the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response tree. organization is nullable because its field is declared optional, so
   * a null organization in the response parses as Data(organization = null) rather than failing.
   */
  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the organization field's id argument to the organizationId
       * variable. The true flag marks the field optional, matching the nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("organization", "organization", mapOf<String, Any?>(
            "id" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "organizationId"
            )
          ), true, null)
        )

      /**
       * readObject returns null for a null response value; otherwise it hands Organization.invoke
       * a reader scoped to that object.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
          Organization.invoke(reader)
          }
        return Data(
          organization = organization
        )
      }

      /**
       * Offers the same construction as invoke, wrapped as a ResponseFieldMapper for callers that
       * need a mapper rather than a reader function.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.invoke(it)
      }
    }
  }

  /**
   * Holds three independent branches of one organization: the member, a filtered page of templates
   * and the recent templates. Any of them can be null without affecting the others.
   */
  data class Organization(
    val __typename: String = "Organization",
    val member: Member?,
    val shiftTemplates: ShiftTemplates?,
    val lastUsedShiftTemplates: LastUsedShiftTemplates?
  ) {
    /**
     * Writes the four fields in RESPONSE_FIELDS order, and each absent branch is written as a null
     * object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], member?.marshaller())
      it.writeObject(RESPONSE_FIELDS[2], shiftTemplates?.marshaller())
      it.writeObject(RESPONSE_FIELDS[3], lastUsedShiftTemplates?.marshaller())
    }

    companion object {
      /**
       * Index 3 reads the shiftTemplates field a second time, under the response name
       * lastUsedShiftTemplates. It has its own filters variable and a literal ipp of "4", matching
       * the alias in QUERY_DOCUMENT. Separate response and field names let both selections of one
       * field coexist in a response. shiftTemplates shares page, ipp and siteId with Member's
       * subordinatePositions, so both lists are paged by the same values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("member", "member", mapOf<String, Any?>(
            "id" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "memberId"
            )
          ), true, null),
          ResponseField.forObject("shiftTemplates", "shiftTemplates", mapOf<String, Any?>(
            "page" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "page"
            ),
            "ipp" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "ipp"
            ),
            "siteId" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "siteId"
            ),
            "memberId" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "memberId"
            ),
            "positionId" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "positionId"
            ),
            "filters" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "filters"
            )
          ), true, null),
          ResponseField.forObject("lastUsedShiftTemplates", "shiftTemplates", mapOf<String, Any?>(
            "filters" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "lastUsedFilters"
            ),
            "ipp" to "4"
          ), true, null)
        )

      /**
       * Reads the four fields by fixed index, and each branch is built by its own companion invoke
       * on a reader scoped to that object.
       */
      operator fun invoke(reader: ResponseReader): Organization {
        // __typename is declared non-null, so a missing value throws a NullPointerException here
        // instead of producing a partial object. The same !! pattern guards every required scalar
        // below.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val member = reader.readObject<Member>(RESPONSE_FIELDS[1]) { reader ->
          Member.invoke(reader)
          }
        val shiftTemplates = reader.readObject<ShiftTemplates>(RESPONSE_FIELDS[2]) { reader ->
          ShiftTemplates.invoke(reader)
          }
        // Reads the aliased selection under its response name, so its data never mixes with the
        // shiftTemplates page read just above.
        val lastUsedShiftTemplates = reader.readObject<LastUsedShiftTemplates>(RESPONSE_FIELDS[3]) {
            reader ->
          LastUsedShiftTemplates.invoke(reader)
          }
        return Organization(
          __typename = __typename,
          member = member,
          shiftTemplates = shiftTemplates,
          lastUsedShiftTemplates = lastUsedShiftTemplates
        )
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper.invoke {
        Organization.invoke(it)
      }
    }
  }

  /**
   * Pairs a flat, unpaged list of sites with a paged list of positions.
   */
  data class Member(
    val __typename: String = "Member",
    val subordinateSites: List<SubordinateSite>?,
    val subordinatePositions: SubordinatePositions?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // A null subordinateSites list still reaches writeList, and the lambda's safe call then
      // writes no items.
      it.writeList(RESPONSE_FIELDS[1], subordinateSites) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      it.writeObject(RESPONSE_FIELDS[2], subordinatePositions?.marshaller())
    }

    companion object {
      /**
       * subordinateSites takes no arguments and is nullable. subordinatePositions is filtered by
       * siteId and paged with the same page and ipp variables as the organization's
       * shiftTemplates.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("subordinateSites", "subordinateSites", null, true, null),
          ResponseField.forObject("subordinatePositions", "subordinatePositions",
            mapOf<String, Any?>(
            "siteId" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "siteId"
            ),
            "page" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "page"
            ),
            "ipp" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "ipp"
            )
          ), true, null)
        )

      operator fun invoke(reader: ResponseReader): Member {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The list itself may be null, which gives null. Each element is forced non-null by map {
        // it!! }, though, so a null entry inside a present list throws.
        val subordinateSites = reader.readList<SubordinateSite>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<SubordinateSite> {
            SubordinateSite.invoke(it)
          }
        }?.map { it!! }
        val subordinatePositions = reader.readObject<SubordinatePositions>(RESPONSE_FIELDS[2]) {
            reader ->
          SubordinatePositions.invoke(reader)
          }
        return Member(
          __typename = __typename,
          subordinateSites = subordinateSites,
          subordinatePositions = subordinatePositions
        )
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper.invoke {
        Member.invoke(it)
      }
    }
  }

  /**
   * A site is identified by an ID custom scalar, read as a String and written back through the
   * same custom type.
   */
  data class SubordinateSite(
    val __typename: String = "Site",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // RESPONSE_FIELDS is typed as plain ResponseField, so index 1 is cast back to the
      // CustomTypeField that forCustomType created. Reordering the array would make this cast
      // throw a ClassCastException.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("name", "name", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): SubordinateSite {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readCustomType applies the adapter registered for CustomType.ID, and the !! then
        // requires a non-null result.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return SubordinateSite(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<SubordinateSite> = ResponseFieldMapper.invoke {
        SubordinateSite.invoke(it)
      }
    }
  }

  /**
   * page, ipp, totalCount and items are all declared non-null, so parsing fails if any of them is
   * missing.
   */
  data class SubordinatePositions(
    val __typename: String = "PositionList",
    val page: Int,
    val ipp: Int,
    val totalCount: Int,
    val items: List<Item>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], page)
      it.writeInt(RESPONSE_FIELDS[2], ipp)
      it.writeInt(RESPONSE_FIELDS[3], totalCount)
      it.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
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

      operator fun invoke(reader: ResponseReader): SubordinatePositions {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val page = reader.readInt(RESPONSE_FIELDS[1])!!
        val ipp = reader.readInt(RESPONSE_FIELDS[2])!!
        val totalCount = reader.readInt(RESPONSE_FIELDS[3])!!
        // Unlike Member.subordinateSites, items is required. The !! on the list and on every
        // element means either a missing list or a null entry throws.
        val items = reader.readList<Item>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Item> {
            Item.invoke(it)
          }
        }!!.map { it!! }
        return SubordinatePositions(
          __typename = __typename,
          page = page,
          ipp = ipp,
          totalCount = totalCount,
          items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<SubordinatePositions> = ResponseFieldMapper.invoke {
        SubordinatePositions.invoke(it)
      }
    }
  }

  /**
   * Position entry of subordinatePositions. Only color is optional.
   */
  data class Item(
    val __typename: String = "Position",
    val id: String,
    val name: String,
    val color: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeString(RESPONSE_FIELDS[3], color)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("color", "color", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // Read without !!, so a null color stays null.
        val color = reader.readString(RESPONSE_FIELDS[3])
        return Item(
          __typename = __typename,
          id = id,
          name = name,
          color = color
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke {
        Item.invoke(it)
      }
    }
  }

  /**
   * Same shape and strictness as SubordinatePositions, but each item carries the
   * shiftTemplateFields fragment instead of inline fields.
   */
  data class ShiftTemplates(
    val __typename: String = "ShiftTemplateList",
    val page: Int,
    val ipp: Int,
    val totalCount: Int,
    val items: List<Item1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], page)
      it.writeInt(RESPONSE_FIELDS[2], ipp)
      it.writeInt(RESPONSE_FIELDS[3], totalCount)
      it.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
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

      /**
       * Fields are read by fixed index, so RESPONSE_FIELDS above must keep page, ipp, totalCount
       * and items at indices 1 to 4.
       */
      operator fun invoke(reader: ResponseReader): ShiftTemplates {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val page = reader.readInt(RESPONSE_FIELDS[1])!!
        val ipp = reader.readInt(RESPONSE_FIELDS[2])!!
        val totalCount = reader.readInt(RESPONSE_FIELDS[3])!!
        val items = reader.readList<Item1>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Item1> {
            Item1.invoke(it)
          }
        }!!.map { it!! }
        return ShiftTemplates(
          __typename = __typename,
          page = page,
          ipp = ipp,
          totalCount = totalCount,
          items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<ShiftTemplates> = ResponseFieldMapper.invoke {
        ShiftTemplates.invoke(it)
      }
    }
  }

  /**
   * One template from the filtered page. Apart from __typename, all its data lives in fragments.
   */
  data class Item1(
    val __typename: String = "ShiftTemplate",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes its fields into this same writer, so they sit beside __typename rather
      // than under a nested key.
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Item1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments.invoke reads from this item's own reader, not a nested one, because the
        // fragment's fields are at the same level as __typename in the response.
        val fragments = Fragments.invoke(reader)
        return Item1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Item1> = ResponseFieldMapper.invoke {
        Item1.invoke(it)
      }
    }

    /**
     * Wraps the shiftTemplateFields fragment. It shares its simple name with Item2.Fragments but
     * is a distinct type, so items from the two lists are not interchangeable.
     */
    data class Fragments(
      val shiftTemplateFields: ShiftTemplateFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeFragment(shiftTemplateFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment field carries no conditions, and the !! requires a fragment result, so a
          // null one throws instead of leaving the item empty.
          val shiftTemplateFields =
              reader.readFragment<ShiftTemplateFields>(RESPONSE_FIELDS[0]) { reader ->
            ShiftTemplateFields.invoke(reader)
          }!!
          return Fragments(
            shiftTemplateFields = shiftTemplateFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments.invoke(it)
        }
      }
    }
  }

  /**
   * Recent templates come back with no paging fields, since this selection asks only for
   * __typename and items. The query passes a literal ipp of 4 for it.
   */
  data class LastUsedShiftTemplates(
    val __typename: String = "ShiftTemplateList",
    val items: List<Item2>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * With only two fields, items sits at index 1 here rather than at index 4 as in
       * ShiftTemplates.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("items", "items", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): LastUsedShiftTemplates {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val items = reader.readList<Item2>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Item2> {
            Item2.invoke(it)
          }
        }!!.map { it!! }
        return LastUsedShiftTemplates(
          __typename = __typename,
          items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<LastUsedShiftTemplates> = ResponseFieldMapper.invoke {
        LastUsedShiftTemplates.invoke(it)
      }
    }
  }

  /**
   * Mirror of Item1 for the lastUsedShiftTemplates list, kept as a separate type per selection, so
   * a change to one does not reach the other.
   */
  data class Item2(
    val __typename: String = "ShiftTemplate",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): Item2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Item2(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Item2> = ResponseFieldMapper.invoke {
        Item2.invoke(it)
      }
    }

    /**
     * Holds the same fragment as Item1.Fragments and is read the same way, with !! requiring a
     * fragment result.
     */
    data class Fragments(
      val shiftTemplateFields: ShiftTemplateFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeFragment(shiftTemplateFields.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          val shiftTemplateFields =
              reader.readFragment<ShiftTemplateFields>(RESPONSE_FIELDS[0]) { reader ->
            ShiftTemplateFields.invoke(reader)
          }!!
          return Fragments(
            shiftTemplateFields = shiftTemplateFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments.invoke(it)
        }
      }
    }
  }

  companion object {
    /**
     * Fixed identifier of this operation, returned by operationId().
     */
    const val OPERATION_ID: String =
        "76694260dd95519ce8361992fd3d1aaab795777dba938fe179f892504abbc752"

    /**
     * The raw string spells each dollar sign as ${'$'} because a bare $ would start a Kotlin
     * string template. trimMargin strips each line up to its | and the minifier compacts the
     * whitespace. The fragment definition follows the query in the same document, so both
     * ...shiftTemplateFields spreads resolve within one request.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
    """
    |query AllShiftTemplatesQuery(${'$'}organizationId: ID!, ${'$'}ipp: Int, ${'$'}page: Int, ${'$'}siteId: ID, ${'$'}memberId: ID!, ${'$'}positionId: ID, ${'$'}filters: ShiftTemplatesFiltersInput, ${'$'}lastUsedFilters: ShiftTemplatesFiltersInput) {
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
    |    lastUsedShiftTemplates: shiftTemplates(filters: ${'$'}lastUsedFilters, ipp: 4) {
    |      __typename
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
    """.trimMargin())

    /**
     * Returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AllShiftTemplatesQuery"
    }
  }
}
