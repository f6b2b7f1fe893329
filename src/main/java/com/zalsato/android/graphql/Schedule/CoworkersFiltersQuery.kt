/*
 * Describes a GraphQL query that takes an organization ID and a filters input, fetches the current
 * member's coworker filter state, and turns the JSON reply into nested immutable data classes. The
 * query object gives the Apollo runtime its variables, document text, operation name and ID; the
 * runtime builds the request through composeRequestBody and hands the reply to parse. Parsing
 * starts at Data.Mapper, and each class's companion invoke reads its fields from a ResponseReader
 * in the order of its responseFields array, building child classes as it goes down. Each class's
 * marshaller walks the same array in the same order to write the object back, so both directions
 * have to be edited together.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.VisiblePositionsFragment
import com.zalsato.android.graphql.fragment.VisibleResourcesFragment
import com.zalsato.android.graphql.type.CoworkersFiltersInput
import com.zalsato.android.graphql.type.CustomType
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.joda.time.LocalDate

/**
 * As a data class, equals and hashCode use only organizationId and filters, so two queries with
 * the same organization and filters compare equal; the variables object below is not part of that
 * comparison.
 */
data class CoworkersFiltersQuery(
  val organizationId: String,
  val filters: CoworkersFiltersInput
) : Query<CoworkersFiltersQuery.Data, CoworkersFiltersQuery.Data, Operation.Variables> {
  /**
   * Kept outside the constructor and marked transient, so JVM serialization skips it; it reads the
   * constructor values each time it is called rather than holding copies of them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables () {
    // The keys must match the $organizationId and $filters names in QUERY_DOCUMENT, because the
    // member and coworkersFilters argument maps below refer to them by variableName.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["organizationId"] = organizationId
      result["filters"] = filters
      return result
    }

    // Writes the same two values into the request JSON: organizationId goes through the adapter
    // for CustomType.ID, and filters is written as a nested object by CoworkersFiltersInput's own
    // marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("organizationId", CustomType.ID, organizationId)
      writer.writeObject("filters", filters.marshaller())
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new Data mapper is created on each call; the parser uses it to build the root Data from the
   * reply's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * SimpleOperationResponseParser reads the whole reply, builds Data through responseFieldMapper,
   * and returns it inside a Response. The three overloads below all reach this one: a ByteString
   * is written into a fresh Buffer, and a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the no-argument one fix autoPersistQueries to false and withQueryDocument to
   * true, so they always send the full document text. Only the three-argument form lets a caller
   * turn on automatic persisted queries or leave the document out.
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
   * Returns the fixed OPERATION_ID constant. When the document text is left out, the server finds
   * the query by this ID.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the data unchanged, because this query uses Data for both the parsed type and the
   * wrapped type.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The filter's selected site, identified only by its id. The __typename default applies only
   * when the class is built in code; invoke always takes the value from the reply.
   */
  data class Site(
    val __typename: String = "Site",
    val id: String
  ) {
    /**
     * Writes __typename and id from indices 0 and 1 of responseFields. The cast to CustomTypeField
     * is needed because writeCustom takes the typed field so it can find the ID adapter.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(responseFields[0], __typename)
          writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      /**
       * Both fields are declared non-null (the false argument above), so a null in the reply makes
       * !! throw NullPointerException instead of building a partial Site.
       */
      operator fun invoke(reader: ResponseReader): Site {
        val __typename = reader.readString(responseFields[0])!!
        val id = reader.readCustomType<String>(responseFields[1] as
            ResponseField.CustomTypeField)!!
        return Site(
          
          __typename = __typename,
          id = id
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need the mapper interface rather
       * than the operator.
       */
      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One entry of visibleSites.items, with a required id and name.
   */
  data class Item(
    val __typename: String = "Site",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(responseFields[0], __typename)
          writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
          writer.writeString(responseFields[2], name)
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Reads in the same index order as the marshaller writes; a null value in any of the three
       * fields throws at its !!.
       */
      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(responseFields[0])!!
        val id = reader.readCustomType<String>(responseFields[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(responseFields[2])!!
        return Item(
          
          __typename = __typename,
          id = id,
          
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The list of sites the filter can choose from. Only the items are requested for it; no paging
   * fields are asked for here.
   */
  data class VisibleSites(
    val __typename: String = "SiteList",
    val items: List<Item>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(responseFields[0], __typename)
          // The lambda receives the list, which may be null, and writes each Item as a nested
          // object through that Item's marshaller.
          writer.writeList(responseFields[1], items) { values, listItemWriter ->
            values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
          }
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): VisibleSites {
        val __typename = reader.readString(responseFields[0])!!
        // Each element is read as an object and built with Item(itemReader). The outer !! rejects
        // a null list, and it!! inside map rejects any null element. For example, [{...}, null]
        // throws on the second entry, so the result is always a List<Item> with no nulls.
        val items = reader.readList<Item>(responseFields[1]) { listItemReader ->
            listItemReader.readObject<Item> { itemReader -> Item(itemReader) }
            }!!.map {
            it!!
            }
        return VisibleSites(
          
          __typename = __typename,
          items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<VisibleSites> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Has no fields of its own beyond __typename; its content comes through
   * VisiblePositionsFragment, wrapped in the nested Fragments class.
   */
  data class VisiblePositions(
    val __typename: String = "PositionList",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(responseFields[0], __typename)
          // The fragment writes into the same writer rather than a nested object, so its fields
          // sit at the same JSON level as __typename.
          fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): VisiblePositions {
        val __typename = reader.readString(responseFields[0])!!
        // Gets the same reader, so the fragment's fields are read from the same JSON object as
        // __typename.
        val fragments = Fragments.invoke(reader)
        return VisiblePositions(
          
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<VisiblePositions> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Holds the parsed visiblePositionsFragment, so callers reach the list data through
     * fragments.visiblePositionsFragment.
     */
    data class Fragments(
      val visiblePositionsFragment: VisiblePositionsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(visiblePositionsFragment.marshaller())
          }
        }
      }

      companion object {
        /**
         * A single fragment field with no type conditions; invoke passes it to readFragment.
         */
        private val responseFields: Array<ResponseField> = arrayOf(
            
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          
          // The !! turns a null fragment result into a NullPointerException, so a VisiblePositions
          // is never built without its fragment.
          val visiblePositionsFragment = reader.readFragment<VisiblePositionsFragment>(responseFields[0]) {
              fragmentReader -> VisiblePositionsFragment(fragmentReader) }!!
          
          return Fragments(
            
            visiblePositionsFragment = visiblePositionsFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Mirrors VisiblePositions for resources: __typename plus a Fragments wrapper holding
   * VisibleResourcesFragment, read from the same JSON object.
   */
  data class VisibleResources(
    val __typename: String = "ResourceList",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(responseFields[0], __typename)
          fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): VisibleResources {
        val __typename = reader.readString(responseFields[0])!!
        // Shares the reader with __typename, like VisiblePositions, so the fragment reads its
        // fields from this same object.
        val fragments = Fragments.invoke(reader)
        return VisibleResources(
          
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<VisibleResources> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val visibleResourcesFragment: VisibleResourcesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(visibleResourcesFragment.marshaller())
          }
        }
      }

      companion object {
        private val responseFields: Array<ResponseField> = arrayOf(
            
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          
          // A null fragment result throws here, so fragments.visibleResourcesFragment is never
          // null once built.
          val visibleResourcesFragment = reader.readFragment<VisibleResourcesFragment>(responseFields[0]) {
              fragmentReader -> VisibleResourcesFragment(fragmentReader) }!!
          
          return Fragments(
            
            visibleResourcesFragment = visibleResourcesFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * The filter state itself. site, the three visible lists, the three id lists and query may be
   * null (true in responseFields); date, page and order are required.
   */
  data class CoworkersFilters(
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
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(responseFields[0], __typename)
          // A null site passes a null marshaller, which writeObject records as a null field
          // instead of skipping it.
          writer.writeObject(responseFields[1], site?.marshaller())
          writer.writeObject(responseFields[2], visibleSites?.marshaller())
          writer.writeObject(responseFields[3], visiblePositions?.marshaller())
          writer.writeObject(responseFields[4], visibleResources?.marshaller())
          // date is written through whatever adapter is registered for CustomType.DATE in the
          // ScalarTypeAdapters in use.
          writer.writeCustom(responseFields[5] as ResponseField.CustomTypeField, date)
          // For a null list the lambda gets null and values?. skips the loop, so the field is
          // written with no items.
          writer.writeList(responseFields[6], positionIds) { values, listItemWriter ->
            values?.forEach { value -> listItemWriter.writeString(value) }
          }
          writer.writeList(responseFields[7], subPositionIds) { values, listItemWriter ->
            values?.forEach { value -> listItemWriter.writeString(value) }
          }
          writer.writeList(responseFields[8], resourceIds) { values, listItemWriter ->
            values?.forEach { value -> listItemWriter.writeString(value) }
          }
          writer.writeString(responseFields[9], query)
          writer.writeInt(responseFields[10], page)
          writer.writeString(responseFields[11], order)
        }
      }
    }

    companion object {
      /**
       * The index of each entry is what both marshaller and invoke use, so adding or moving a
       * field means shifting indices in both places.
       */
      private val responseFields: Array<ResponseField> = arrayOf(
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

      operator fun invoke(reader: ResponseReader): CoworkersFilters {
        val __typename = reader.readString(responseFields[0])!!
        // readObject gives null when the reply has null for the object, which these nullable
        // fields accept without !!.
        val site = reader.readObject<Site>(responseFields[1]) { objectReader -> Site(objectReader) }
        val visibleSites = reader.readObject<VisibleSites>(responseFields[2]) { objectReader ->
            VisibleSites(objectReader) }
        val visiblePositions = reader.readObject<VisiblePositions>(responseFields[3]) { objectReader ->
            VisiblePositions(objectReader) }
        val visibleResources = reader.readObject<VisibleResources>(responseFields[4]) { objectReader ->
            VisibleResources(objectReader) }
        // date is required; a null value or a missing DATE adapter result throws at the !!.
        val date = reader.readCustomType<LocalDate>(responseFields[5] as
            ResponseField.CustomTypeField)!!
        // ?.map keeps a null list as null, while it!! rejects null entries. For example, null
        // stays null, ["a","b"] stays ["a","b"], and ["a",null] throws. The two lists below follow
        // the same rule.
        val positionIds = reader.readList<String>(responseFields[6]) { listItemReader ->
            listItemReader.readString() }?.map {
            it!!
            }
        val subPositionIds = reader.readList<String>(responseFields[7]) { listItemReader ->
            listItemReader.readString() }?.map {
            it!!
            }
        val resourceIds = reader.readList<String>(responseFields[8]) { listItemReader ->
            listItemReader.readString() }?.map {
            it!!
            }
        // query is nullable, so a null from the reply is kept as null.
        val query = reader.readString(responseFields[9])
        // page and order are required; a null for either throws at its !!.
        val page = reader.readInt(responseFields[10])!!
        
        val order = reader.readString(responseFields[11])!!
        
        return CoworkersFilters(
          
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

      fun Mapper(): ResponseFieldMapper<CoworkersFilters> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The member queried for the organization, with its id and its coworker filters, which may be
   * null.
   */
  data class Member(
    val __typename: String = "Member",
    val id: String,
    val coworkersFilters: CoworkersFilters?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(responseFields[0], __typename)
          writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
          writer.writeObject(responseFields[2], coworkersFilters?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The argument map marks the filters argument as a Variable named filters, so its value is
       * taken from the query's variables rather than stored here.
       */
      private val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("coworkersFilters", "coworkersFilters", mapOf<String, Any>("filters" to
            mapOf<String, Any>("kind" to "Variable", "variableName" to "filters")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Member {
        val __typename = reader.readString(responseFields[0])!!
        val id = reader.readCustomType<String>(responseFields[1] as
            ResponseField.CustomTypeField)!!
        val coworkersFilters = reader.readObject<CoworkersFilters>(responseFields[2]) { objectReader ->
            CoworkersFilters(objectReader) }
        return Member(
          
          __typename = __typename,
          id = id,
          coworkersFilters = coworkersFilters
        )
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The root of the reply. member is nullable, so a reply with no member gives Data(null) instead
   * of throwing.
   */
  data class Data(
    val member: Member?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeObject(responseFields[0], member?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The organizationId argument is taken from the query variable of the same name, in the same
       * way as filters on coworkersFilters.
       */
      private val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forObject("member", "member", mapOf<String, Any>("organizationId" to
            mapOf<String, Any>("kind" to "Variable", "variableName" to "organizationId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // Parsing begins here. Each nested invoke call goes one level deeper: Member, then
        // CoworkersFilters, then its child objects.
        val member = reader.readObject<Member>(responseFields[0]) { objectReader -> Member(objectReader) }
        return Data(
          
          member = member
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "25146e0340799c4671eda5043d622a0e79d814dde7b5770157871de29bf18314"

    /**
     * The full query, plus the two fragments its spreads refer to; the document would not resolve
     * if a fragment were left out. It is minified before sending. The selection must line up with
     * the responseFields arrays above, while the fragment fields ipp, page, hasNextPage and items
     * are parsed by the fragment classes, not in this class.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query coworkersFilters(${'$'}organizationId: ID!, ${'$'}filters: CoworkersFiltersInput!) {
      |  member(organizationId: ${'$'}organizationId) {
      |    __typename
      |    id
      |    coworkersFilters(filters: ${'$'}filters) {
      |      __typename
      |      site {
      |        __typename
      |        id
      |      }
      |      visibleSites {
      |        __typename
      |        items {
      |          __typename
      |          id
      |          name
      |        }
      |      }
      |      visiblePositions {
      |        __typename
      |        ... visiblePositionsFragment
      |      }
      |      visibleResources {
      |        __typename
      |        ... visibleResourcesFragment
      |      }
      |      date
      |      positionIds
      |      subPositionIds
      |      resourceIds
      |      query
      |      page
      |      order
      |    }
      |  }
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
     * The name returned here must match the one after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "coworkersFilters"
    }
  }
}
