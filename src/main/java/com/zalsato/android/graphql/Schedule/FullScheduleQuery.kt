/*
 * Describes one GraphQL query for a member's organization schedule and turns its JSON answer into
 * a tree of immutable Kotlin models. FullScheduleQuery holds four variables and builds a request
 * body through OperationRequestBodyComposer. Response bytes go to SimpleOperationResponseParser,
 * which starts at Data through responseFieldMapper and descends type by type. Each nested type
 * reads its fields through a ResponseReader by index into its private RESPONSE_FIELDS array, and
 * marshaller() writes them back in that same index order, so a type's array, invoke and marshaller
 * have to change together. Types whose selection is a spread fragment pass the same reader to a
 * Fragments holder, which builds the fragment model.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.CoworkersShiftFragment
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.fragment.VisiblePositionsFragment
import com.zalsato.android.graphql.fragment.VisibleResourcesFragment
import com.zalsato.android.graphql.type.CoworkersFiltersInput
import com.zalsato.android.graphql.type.CustomType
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
import org.joda.time.LocalDate

/**
 * As a data class, equals and hashCode compare only the four constructor properties; the variables
 * object declared in the body is not part of that comparison. page and ipp default to
 * Input.absent(), which keeps them out of the variables entirely rather than sending them as null.
 */
data class FullScheduleQuery(
  val organizationId: String,
  val filters: CoworkersFiltersInput,
  val page: Input<Int> = Input.absent(),
  val ipp: Input<Int> = Input.absent()
) : Query<FullScheduleQuery.Data, FullScheduleQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant; nothing in this class derives it from QUERY_DOCUMENT,
   * so editing the document text leaves this value as it is.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The minified text is sent whenever withQueryDocument is true, and both shorter
   * composeRequestBody overloads force that.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the plain variable map, in which organizationId and filters are always present and
    // page and ipp appear only when their Input is defined. For example, page = Input.optional(2)
    // with ipp left absent gives the keys organizationId, filters and page, while an Input defined
    // with a null value still adds its key, mapped to null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      result["filters"] = filters
      if (page.defined) {
        result["page"] = page.value
      }
      if (ipp.defined) {
        result["ipp"] = ipp.value
      }
      return result
    }

    // Writes the same variables for the request body: organizationId goes through the ID custom
    // scalar adapter and filters delegates to CoworkersFiltersInput's own marshaller. The defined
    // checks mirror valueMap, so both views always carry the same set of keys.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("organizationId", CustomType.ID, organizationId)
      writer.writeObject("filters", filters.marshaller())
      if (page.defined) {
        writer.writeInt("page", page.value)
      }
      if (ipp.defined) {
        writer.writeInt("ipp", ipp.value)
      }
    }
  }

  /**
   * Hands out the one Variables object created for this instance, so repeated calls return the
   * same object.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Entry point for parsing; the parser hands this mapper a reader positioned at the response's
   * data object, and Data.invoke then builds every nested model from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * Returns data unchanged, because Data serves as both the raw and the wrapped type in this
   * Query's type parameters.
   */
  override fun wrapData(data: Data): Data = data

  /**
   * Every other parse overload ends here; the parser reads the JSON from source, maps the data
   * object through responseFieldMapper, and uses scalarTypeAdapters to decode the DATE and ID
   * custom scalars.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Writes the bytes into an okio Buffer so they can be read as a BufferedSource by the overload
   * above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * With no adapters given, the DATE fields depend on whatever ScalarTypeAdapters.DEFAULT can turn
   * into a LocalDate.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body always carries
   * the full document text together with the variables written by marshaller().
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same fixed flags as the overload above, but uses ScalarTypeAdapters.DEFAULT to write
   * organizationId as an ID.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose the flags; with autoPersistQueries true the
   * composer can refer to the query through operationId(), and with withQueryDocument false the
   * document text is left out of the body.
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

  /**
   * Root of the parsed response. member is declared nullable in RESPONSE_FIELDS, so a null member
   * in the JSON yields Data(null) rather than a failure.
   */
  data class Data(
    val member: Member?
  ) : Operation.Data {
    // A null member passes a null marshaller, which writes the member field as null.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
    }

    companion object {
      /**
       * The argument map binds member's organizationId argument to the operation variable of the
       * same name. Apollo resolves it against the variables when the field is read or cached, so
       * answers for different organizations are stored under different field keys.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("member", "member", mapOf(
          "organizationId" to mapOf(
            "kind" to "Variable",
            "variableName" to "organizationId")), true, null)
      )

      /**
       * readObject runs the Member lambda only when the field holds an object; otherwise member
       * stays null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val member = reader.readObject<Member>(RESPONSE_FIELDS[0]) { Member(it) }
        return Data(
            member = member
        )
      }

      /**
       * Maps response fields and provides instances of this model using [ResponseReader]
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * organization is non-null and coworkersMobileSchedule is nullable, matching the nullability
   * flags given in RESPONSE_FIELDS.
   */
  data class Member(
    val __typename: String = "Member",
    val id: String,
    val organization: Organization,
    val coworkersMobileSchedule: CoworkersMobileSchedule?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes only a CustomTypeField; id is written back
      // through the ID adapter.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[2], organization.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], coworkersMobileSchedule?.marshaller())
    }

    companion object {
      /**
       * Order fixes the indices used by invoke and marshaller: 0 __typename, 1 id, 2 organization,
       * and 3 coworkersMobileSchedule, whose filters argument is bound to the filters variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("organization", "organization", null, false, null),
        ResponseField.forObject("coworkersMobileSchedule", "coworkersMobileSchedule", mapOf(
          "filters" to mapOf(
            "kind" to "Variable",
            "variableName" to "filters")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Member {
        // Each !! turns a null __typename, id or organization into a NullPointerException,
        // aborting the whole parse instead of building a partial Member.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val organization = reader.readObject<Organization>(RESPONSE_FIELDS[2]) { Organization(it) }!!
        // No !! here, so a null schedule leaves coworkersMobileSchedule null.
        val coworkersMobileSchedule = reader.readObject<CoworkersMobileSchedule>(RESPONSE_FIELDS[3]) {
          CoworkersMobileSchedule(it)
        }
        return Member(
            __typename = __typename,
            id = id,
            organization = organization,
            coworkersMobileSchedule = coworkersMobileSchedule
        )
      }

      /**
       * Maps response fields and provides instances of this model using [ResponseReader]
       */
      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper.invoke { Member(it) }
    }
  }

  /**
   * The four LocalDate fields come from DATE custom scalars and are all required; shifts may be
   * null, but filters may not.
   */
  data class CoworkersMobileSchedule(
    val __typename: String = "CoworkersMobileSchedule",
    val fromDate: LocalDate,
    val toDate: LocalDate,
    val shiftsFromDate: LocalDate,
    val shiftsToDate: LocalDate,
    val shifts: Shifts?,
    val filters: Filters
  ) {
    /**
     * Writes fields in index order 0 to 6; the dates go back through the DATE adapter, reversing
     * readCustomType in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, fromDate)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, toDate)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, shiftsFromDate)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, shiftsToDate)
      writer.writeObject(RESPONSE_FIELDS[5], shifts?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], filters.marshaller())
    }

    companion object {
      /**
       * Index 5, shifts, binds both of its arguments, page and ipp, to the operation variables of
       * those names; index 6, filters, takes no arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("fromDate", "fromDate", null, false, CustomType.DATE, null),
        ResponseField.forCustomType("toDate", "toDate", null, false, CustomType.DATE, null),
        ResponseField.forCustomType("shiftsFromDate", "shiftsFromDate", null, false, CustomType.DATE, null),
        ResponseField.forCustomType("shiftsToDate", "shiftsToDate", null, false, CustomType.DATE, null),
        ResponseField.forObject("shifts", "shifts", mapOf(
          "page" to mapOf(
            "kind" to "Variable",
            "variableName" to "page"),
          "ipp" to mapOf(
            "kind" to "Variable",
            "variableName" to "ipp")), true, null),
        ResponseField.forObject("filters", "filters", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CoworkersMobileSchedule {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The DATE adapter converts the JSON value into a LocalDate, and !! makes a null fromDate,
        // toDate, shiftsFromDate or shiftsToDate abort parsing.
        val fromDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val toDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val shiftsFromDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val shiftsToDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        // shifts is optional and stays null when absent, whereas filters on the next line is
        // required and fails parsing when null.
        val shifts = reader.readObject<Shifts>(RESPONSE_FIELDS[5]) { Shifts(it) }
        val filters = reader.readObject<Filters>(RESPONSE_FIELDS[6]) { Filters(it) }!!
        return CoworkersMobileSchedule(
            __typename = __typename,
            fromDate = fromDate,
            toDate = toDate,
            shiftsFromDate = shiftsFromDate,
            shiftsToDate = shiftsToDate,
            shifts = shifts,
            filters = filters
        )
      }

      /**
       * Maps response fields and provides instances of this model using [ResponseReader]
       */
      fun Mapper(): ResponseFieldMapper<CoworkersMobileSchedule> = ResponseFieldMapper.invoke { CoworkersMobileSchedule(it) }
    }
  }

  /**
   * Mirrors the filters selection, which has four nullable nested objects, a required date, page
   * and order, an optional query, and three optional id lists whose elements must be non-null.
   */
  data class Filters(
    val __typename: String = "CoworkersFilters",
    val site: Site?,
    val visibleSites: VisibleSites?,
    val visiblePositions: VisiblePositions?,
    val visibleResources: VisibleResources?,
    val date: LocalDate,
    val positionIds: List<String>?,
    val subPositionIds: List<String>?,
    val resourceIds: List<String>?,
    val query: String?,
    val page: Int,
    val order: String
  ) {
    /**
     * Writes all twelve fields in index order 0 to 11; a null nested object is written through a
     * null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], site?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], visibleSites?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], visiblePositions?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], visibleResources?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, date)
      // value?.forEach makes the element writer do nothing when the list is null, and each element
      // otherwise goes out as a plain string.
      writer.writeList(RESPONSE_FIELDS[6], positionIds) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeList(RESPONSE_FIELDS[7], subPositionIds) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeList(RESPONSE_FIELDS[8], resourceIds) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeString(RESPONSE_FIELDS[9], query)
      writer.writeInt(RESPONSE_FIELDS[10], page)
      writer.writeString(RESPONSE_FIELDS[11], order)
    }

    companion object {
      /**
       * Indices 0 to 11 are shared by invoke and marshaller. The nullable flag is true only for
       * site, visibleSites, visiblePositions, visibleResources, the three id lists and query.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("site", "site", null, true, null),
        ResponseField.forObject("visibleSites", "visibleSites", null, true, null),
        ResponseField.forObject("visiblePositions", "visiblePositions", null, true, null),
        ResponseField.forObject("visibleResources", "visibleResources", null, true, null),
        ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, null),
        ResponseField.forList("positionIds", "positionIds", null, true, null),
        ResponseField.forList("subPositionIds", "subPositionIds", null, true, null),
        ResponseField.forList("resourceIds", "resourceIds", null, true, null),
        ResponseField.forString("query", "query", null, true, null),
        ResponseField.forInt("page", "page", null, false, null),
        ResponseField.forString("order", "order", null, false, null)
      )

      /**
       * Reads the fields in array order; the four nested objects are built only when present, each
       * through its own invoke.
       */
      operator fun invoke(reader: ResponseReader): Filters {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val site = reader.readObject<Site>(RESPONSE_FIELDS[1]) { Site(it) }
        val visibleSites = reader.readObject<VisibleSites>(RESPONSE_FIELDS[2]) { VisibleSites(it) }
        val visiblePositions = reader.readObject<VisiblePositions>(RESPONSE_FIELDS[3]) { VisiblePositions(it) }
        val visibleResources = reader.readObject<VisibleResources>(RESPONSE_FIELDS[4]) { VisibleResources(it) }
        val date = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
        // A null list stays null through ?.map, but a null element throws at it!!. For example,
        // null and [] both pass, while ["a", null] aborts parsing. The same rule applies to
        // subPositionIds and resourceIds.
        val positionIds = reader.readList<String>(RESPONSE_FIELDS[6]) { it.readString() }?.map { it!! }
        val subPositionIds = reader.readList<String>(RESPONSE_FIELDS[7]) { it.readString() }?.map { it!! }
        val resourceIds = reader.readList<String>(RESPONSE_FIELDS[8]) { it.readString() }?.map { it!! }
        val query = reader.readString(RESPONSE_FIELDS[9])
        // page and order are required, so a null value for either throws instead of taking a
        // default.
        val page = reader.readInt(RESPONSE_FIELDS[10])!!
        val order = reader.readString(RESPONSE_FIELDS[11])!!
        return Filters(
            __typename = __typename,
            site = site,
            visibleSites = visibleSites,
            visiblePositions = visiblePositions,
            visibleResources = visibleResources,
            date = date,
            positionIds = positionIds,
            subPositionIds = subPositionIds,
            resourceIds = resourceIds,
            query = query,
            page = page,
            order = order
        )
      }

      /**
       * Maps response fields and provides instances of this model using [ResponseReader]
       */
      fun Mapper(): ResponseFieldMapper<Filters> = ResponseFieldMapper.invoke { Filters(it) }
    }
  }

  /**
   * Keeps only __typename at this level; every other field of the resource list comes from
   * visibleResourcesFragment, read from the same JSON object.
   */
  data class VisibleResources(
    val __typename: String = "ResourceList",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writing the fragment into the same writer places its fields beside __typename in one
      // object rather than nesting them under a separate key.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the one spread fragment of this selection, so the fragment model can be reached as
     * fragments.visibleResourcesFragment.
     */
    data class Fragments(
      val visibleResourcesFragment: VisibleResourcesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(visibleResourcesFragment.marshaller())
      }

      companion object {
        /**
         * The single forFragment entry keyed on __typename is the field readFragment is given when
         * it builds the fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Maps response fields and provides instances of this model using [ResponseReader]
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment hands the current reader to the VisibleResourcesFragment constructor, and
          // !! makes a missing fragment abort parsing.
          val visibleResourcesFragment = reader.readFragment<VisibleResourcesFragment>(RESPONSE_FIELDS[0]) {
            VisibleResourcesFragment(it)
          }!!
          return Fragments(
              visibleResourcesFragment = visibleResourcesFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Maps response fields and provides instances of this model using [ResponseReader]
       */
      operator fun invoke(reader: ResponseReader): VisibleResources {
        // __typename is read first from index 0, then Fragments.invoke receives the same reader,
        // which is what keeps the fragment's fields at this level of the JSON.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return VisibleResources(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<VisibleResources> = ResponseFieldMapper.invoke { VisibleResources(it) }
    }
  }

  /**
   * Same shape and parsing path as VisibleResources, but wraps visiblePositionsFragment for the
   * PositionList selection.
   */
  data class VisiblePositions(
    val __typename: String = "PositionList",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into this same object after __typename, as in
      // VisibleResources.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val visiblePositionsFragment: VisiblePositionsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(visiblePositionsFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Maps response fields and provides instances of this model using [ResponseReader]
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // A null result from readFragment throws at !!, so a position list without its fragment
          // data cannot be parsed.
          val visiblePositionsFragment = reader.readFragment<VisiblePositionsFragment>(RESPONSE_FIELDS[0]) {
            VisiblePositionsFragment(it)
          }!!
          return Fragments(
              visiblePositionsFragment = visiblePositionsFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Maps response fields and provides instances of this model using [ResponseReader]
       */
      operator fun invoke(reader: ResponseReader): VisiblePositions {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return VisiblePositions(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<VisiblePositions> = ResponseFieldMapper.invoke { VisiblePositions(it) }
    }
  }

  /**
   * Unlike positions and resources, site items are selected inline in the document, so they are
   * read directly as Item1 objects rather than through a fragment.
   */
  data class VisibleSites(
    val __typename: String = "SiteList",
    val items: List<Item1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each Item1 is written as a nested object by its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      /**
       * Maps response fields and provides instances of this model using [ResponseReader]
       */
      operator fun invoke(reader: ResponseReader): VisibleSites {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Both the list and its entries are required; a null list fails at the first !!, a null
        // entry fails at map { it!! }, and an empty list gives an empty items.
        val items = reader.readList<Item1>(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject<Item1> {
          Item1(it)
        } }!!.map { it!! }
        return VisibleSites(
            __typename = __typename,
            items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<VisibleSites> = ResponseFieldMapper.invoke { VisibleSites(it) }
    }
  }

  /**
   * One entry of visibleSites, with all three fields required; id is decoded through the ID custom
   * scalar.
   */
  data class Item1(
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Maps response fields and provides instances of this model using [ResponseReader]
       */
      operator fun invoke(reader: ResponseReader): Item1 {
        // Each !! rejects a null field, so a site entry missing its name aborts the whole parse.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return Item1(
            __typename = __typename,
            id = id,
            name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Item1> = ResponseFieldMapper.invoke { Item1(it) }
    }
  }

  /**
   * Only __typename and id are selected for the filter's site, unlike Item1, which also carries
   * name.
   */
  data class Site(
    val __typename: String = "Site",
    val id: String
  ) {
    /**
     * Writes __typename and then id through the ID adapter, in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      /**
       * Maps response fields and provides instances of this model using [ResponseReader]
       */
      operator fun invoke(reader: ResponseReader): Site {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        return Site(
            __typename = __typename,
            id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper.invoke { Site(it) }
    }
  }

  /**
   * One page of shift items together with its paging values. nextPage and previousPage are the
   * only nullable fields, and items must be a non-null list of non-null entries.
   */
  data class Shifts(
    val __typename: String = "CoworkersMobileShiftList",
    val count: Int,
    val totalCount: Int,
    val ipp: Int,
    val page: Int,
    val hasNextPage: Boolean,
    val nextPage: Int?,
    val previousPage: Int?,
    val items: List<Item>
  ) {
    /**
     * Writes all nine fields in index order 0 to 8, with each item written as a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], count)
      writer.writeInt(RESPONSE_FIELDS[2], totalCount)
      writer.writeInt(RESPONSE_FIELDS[3], ipp)
      writer.writeInt(RESPONSE_FIELDS[4], page)
      writer.writeBoolean(RESPONSE_FIELDS[5], hasNextPage)
      // writeInt accepts a null Int, so a null nextPage or previousPage is written back as null.
      writer.writeInt(RESPONSE_FIELDS[6], nextPage)
      writer.writeInt(RESPONSE_FIELDS[7], previousPage)
      writer.writeList(RESPONSE_FIELDS[8], items) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      /**
       * Indices 0 to 8 are shared by invoke and marshaller; only nextPage and previousPage are
       * marked nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null),
        ResponseField.forInt("ipp", "ipp", null, false, null),
        ResponseField.forInt("page", "page", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
        ResponseField.forInt("nextPage", "nextPage", null, true, null),
        ResponseField.forInt("previousPage", "previousPage", null, true, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      /**
       * Maps response fields and provides instances of this model using [ResponseReader]
       */
      operator fun invoke(reader: ResponseReader): Shifts {
        // The first six reads are required, and !! turns any null among them into a parse failure.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val count = reader.readInt(RESPONSE_FIELDS[1])!!
        val totalCount = reader.readInt(RESPONSE_FIELDS[2])!!
        val ipp = reader.readInt(RESPONSE_FIELDS[3])!!
        val page = reader.readInt(RESPONSE_FIELDS[4])!!
        // hasNextPage is read as a required Boolean and is never defaulted to false.
        val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[5])!!
        // nextPage and previousPage have no !!, so a null value is kept as null.
        val nextPage = reader.readInt(RESPONSE_FIELDS[6])
        val previousPage = reader.readInt(RESPONSE_FIELDS[7])
        // Each entry is built by Item.invoke, whose data comes from coworkersShiftFragment; a null
        // list or entry fails at !!.
        val items = reader.readList<Item>(RESPONSE_FIELDS[8]) { listItemReader -> listItemReader.readObject<Item> {
          Item(it)
        } }!!.map { it!! }
        return Shifts(
            __typename = __typename,
            count = count,
            totalCount = totalCount,
            ipp = ipp,
            page = page,
            hasNextPage = hasNextPage,
            nextPage = nextPage,
            previousPage = previousPage,
            items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<Shifts> = ResponseFieldMapper.invoke { Shifts(it) }
    }
  }

  /**
   * One shift in the page; all of its selected data sits in coworkersShiftFragment under
   * fragments.
   */
  data class Item(
    val __typename: String = "CoworkersMobileShift",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields follow __typename in the same object, as for the other fragment-backed
      // types.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val coworkersShiftFragment: CoworkersShiftFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(coworkersShiftFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Maps response fields and provides instances of this model using [ResponseReader]
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The shift fragment is required; a null result from readFragment throws and stops
          // parsing of the whole page.
          val coworkersShiftFragment = reader.readFragment<CoworkersShiftFragment>(RESPONSE_FIELDS[0]) {
            CoworkersShiftFragment(it)
          }!!
          return Fragments(
              coworkersShiftFragment = coworkersShiftFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Maps response fields and provides instances of this model using [ResponseReader]
       */
      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Item(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke { Item(it) }
    }
  }

  /**
   * The member's organization, whose selected fields are all carried by
   * organizationScheduleFragment.
   */
  data class Organization(
    val __typename: String = "Organization",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes __typename and then the fragment's fields into the same object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val organizationScheduleFragment: OrganizationScheduleFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(organizationScheduleFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Maps response fields and provides instances of this model using [ResponseReader]
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result throws at !!; since organization is itself required in Member,
          // this aborts the whole response.
          val organizationScheduleFragment = reader.readFragment<OrganizationScheduleFragment>(RESPONSE_FIELDS[0]) {
            OrganizationScheduleFragment(it)
          }!!
          return Fragments(
              organizationScheduleFragment = organizationScheduleFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Maps response fields and provides instances of this model using [ResponseReader]
       */
      operator fun invoke(reader: ResponseReader): Organization {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Organization(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper.invoke { Organization(it) }
    }
  }

  /**
   * Holds the constants shared by every instance: the identifier, the document text and the
   * operation name.
   */
  companion object {
    /**
     * Fixed string returned by operationId(); nothing in this file recomputes it when
     * QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "84ee0624e842e3721983f8620c6909ddab433bf814d65cd69f8bd83d435e2f6c"

    /**
     * ${'$'} is a Kotlin template that yields a literal dollar sign, so the text keeps GraphQL
     * variable syntax. trimMargin strips leading whitespace and the | margin from each line, and
     * minify then compacts the result. The fragment definitions after the query are part of the
     * same document because the selections spread them by name.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query fullSchedule(${'$'}organizationId: ID!, ${'$'}filters: CoworkersFiltersInput!, ${'$'}page: Int, ${'$'}ipp: Int) {
      |  member(organizationId: ${'$'}organizationId) {
      |    __typename
      |    id
      |    organization {
      |      __typename
      |      ... organizationScheduleFragment
      |    }
      |    coworkersMobileSchedule(filters: ${'$'}filters) {
      |      __typename
      |      fromDate
      |      toDate
      |      shiftsFromDate
      |      shiftsToDate
      |      shifts(page: ${'$'}page, ipp: ${'$'}ipp) {
      |        __typename
      |        count
      |        totalCount
      |        ipp
      |        page
      |        hasNextPage
      |        nextPage
      |        previousPage
      |        items {
      |          __typename
      |          ... coworkersShiftFragment
      |        }
      |      }
      |      filters {
      |        __typename
      |        site {
      |          __typename
      |          id
      |        }
      |        visibleSites {
      |          __typename
      |          items {
      |            __typename
      |            id
      |            name
      |          }
      |        }
      |        visiblePositions {
      |          __typename
      |          ... visiblePositionsFragment
      |        }
      |        visibleResources {
      |          __typename
      |          ... visibleResourcesFragment
      |        }
      |        date
      |        positionIds
      |        subPositionIds
      |        resourceIds
      |        query
      |        page
      |        order
      |      }
      |    }
      |  }
      |}
      |fragment organizationScheduleFragment on Organization {
      |  __typename
      |  id
      |  name
      |  dayStart
      |  dayEnd
      |  showCoworkerOpenShifts
      |  weekDayStart
      |  breakRulesCount
      |  timeClockEnabled
      |  resourcesEnabled
      |  hideShiftEndAtEnabled
      |}
      |fragment coworkersShiftFragment on CoworkersMobileShift {
      |  __typename
      |  id
      |  date
      |  startAt
      |  endAt
      |  allDay
      |  sameDate
      |  timeOff
      |  open
      |  onCall
      |  shouldHideEndAt
      |  paidBreak
      |  unpaidBreak
      |  breaks {
      |    __typename
      |    ... breakFragment
      |  }
      |  resourcesCount
      |  member {
      |    __typename
      |    ... profileFields
      |  }
      |  site {
      |    __typename
      |    name
      |  }
      |  position {
      |    __typename
      |    name
      |    color
      |  }
      |  subPosition {
      |    __typename
      |    name
      |  }
      |  resources {
      |    __typename
      |    ... resourceShiftFragment
      |  }
      |}
      |fragment breakFragment on ShiftBreak {
      |  __typename
      |  startAt
      |  endAt
      |  length
      |  paid
      |}
      |fragment profileFields on Member {
      |  __typename
      |  profile {
      |    __typename
      |    fullName
      |    pictureThumbUrl
      |  }
      |}
      |fragment resourceShiftFragment on Resource {
      |  __typename
      |  id
      |  no
      |  name
      |}
      |fragment visiblePositionsFragment on PositionList {
      |  __typename
      |  ipp
      |  page
      |  hasNextPage
      |  items {
      |    __typename
      |    id
      |    name
      |  }
      |}
      |fragment visibleResourcesFragment on ResourceList {
      |  __typename
      |  ipp
      |  page
      |  hasNextPage
      |  items {
      |    __typename
      |    id
      |    name
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returns the same name that follows the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "fullSchedule"
    }
  }
}
