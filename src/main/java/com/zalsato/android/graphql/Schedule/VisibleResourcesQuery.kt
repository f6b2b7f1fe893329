/*
 * Describes one GraphQL query that fetches, for a member of an organization, a page of visible
 * resources narrowed by coworker filters, and turns the JSON reply into nested Kotlin objects. The
 * constructor arguments become request variables through the private variables object, and
 * composeRequestBody sends them along with the query text. On the reply, parse hands the source to
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data; each level's invoke
 * reads its own fields and calls the next level down: Member, CoworkersFilters, VisibleResources
 * and its Fragments. Each level's marshaller walks the same tree back into a writer, and every
 * level keys its reads and writes to its own RESPONSE_FIELDS array.
 */
package com.zalsato.android.graphql.Schedule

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

/**
 * Holds the three query inputs. When page is left as Input.absent(), it is omitted from both the
 * variable map and the serialized variables, so the server applies its own handling of a missing
 * page argument.
 */
data class VisibleResourcesQuery(
  val organizationId: String,
  val filters: CoworkersFiltersInput,
  val page: Input<Int> = Input.absent()
) : Query<VisibleResourcesQuery.Data, VisibleResourcesQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID, which is the same for every instance whatever the variable
   * values are.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Parsing enters here: the mapper builds the root Data, whose invoke recursively builds every
   * nested object from the same reply.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }

  /**
   * Data is both the raw and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data): Data = data

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, so custom scalars such as ID are read with the
   * default adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and turns persisted queries off; callers needing another combination
   * use the three-argument overload.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Builds a fresh map on each call. With page absent the map has two keys, organizationId and
    // filters; with page defined as 2 it also holds page to 2.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      result["filters"] = filters
      if (page.defined) {
        result["page"] = page.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // organizationId is written as the ID custom scalar, so whatever adapter is registered for
      // CustomType.ID controls its encoding.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("organizationId", CustomType.ID, organizationId)
        // The filters input object serializes itself through its own marshaller.
        writer.writeObject("filters", filters.marshaller())
        // This mirrors the check in valueMap, so the map and the written variables always agree on
        // whether page is present.
        if (page.defined) {
          writer.writeInt("page", page.value)
        }
      }
    }
  }

  /**
   * member is nullable because its response field is declared optional; marshaller writes a null
   * member back as null.
   */
  data class Data(
    val member: Member?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
    }

    companion object {
      /**
       * The arguments map ties the field's organizationId argument to the query variable of the
       * same name, not to a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "member",
              "member",
              mapOf<String, Any>(
                  "organizationId" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "organizationId"
                  )
              ),
              true,
              null
          )
      )

      /**
       * readObject builds a Member only when the reply holds an object there; a null member gives
       * Data(member = null), and no deeper level is read.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val member = readObject<Member>(RESPONSE_FIELDS[0]) { reader ->
          Member.invoke(reader)
        }
        Data(
            member = member
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The __typename default applies only when the class is constructed directly; invoke always
   * passes the value read from the reply.
   */
  data class Member(
    val __typename: String = "Member",
    val id: String,
    val coworkersFilters: CoworkersFilters?
  ) {
    /**
     * Writes the fields in the same order, and with the same RESPONSE_FIELDS entries, that invoke
     * reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField; it holds because index 1
      // is built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[2], coworkersFilters?.marshaller())
    }

    companion object {
      /**
       * The coworkersFilters field's filters argument is bound to the filters query variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forObject(
              "coworkersFilters",
              "coworkersFilters",
              mapOf<String, Any>(
                  "filters" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "filters"
                  )
              ),
              true,
              null
          )
      )

      operator fun invoke(reader: ResponseReader): Member = reader.run {
        // __typename and id are declared non-optional. If the reply lacks either one, the !!
        // throws a NullPointerException and parsing fails instead of building a partial Member.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val coworkersFilters = readObject<CoworkersFilters>(RESPONSE_FIELDS[2]) { reader ->
          CoworkersFilters.invoke(reader)
        }
        Member(
            __typename = __typename,
            id = id,
            coworkersFilters = coworkersFilters
        )
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  data class CoworkersFilters(
    val __typename: String = "CoworkersFilters",
    val visibleResources: VisibleResources?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], visibleResources?.marshaller())
    }

    companion object {
      /**
       * The visibleResources field's page argument is bound to the page variable, which may be
       * absent from the request.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject(
              "visibleResources",
              "visibleResources",
              mapOf<String, Any>(
                  "page" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "page"
                  )
              ),
              true,
              null
          )
      )

      operator fun invoke(reader: ResponseReader): CoworkersFilters = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // When visibleResources is null in the reply, VisibleResources.invoke is not run, so no
        // fragment data is read.
        val visibleResources = readObject<VisibleResources>(RESPONSE_FIELDS[1]) { reader ->
          VisibleResources.invoke(reader)
        }
        CoworkersFilters(
            __typename = __typename,
            visibleResources = visibleResources
        )
      }

      fun Mapper(): ResponseFieldMapper<CoworkersFilters> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The fragment's fields sit on the same JSON object as __typename, not in a nested object, so
   * both are read from one reader and written to one writer.
   */
  data class VisibleResources(
    val __typename: String = "ResourceList",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment's fields into this object's writer, beside __typename, rather than
      // under a field of their own.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val visibleResourcesFragment: VisibleResourcesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(visibleResourcesFragment.marshaller())
      }

      companion object {
        /**
         * readFragment uses this entry. If it yields null, the !! in invoke throws, so every
         * VisibleResources built here carries a fragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val visibleResourcesFragment = readFragment<VisibleResourcesFragment>(RESPONSE_FIELDS[0]) { reader ->
            VisibleResourcesFragment.invoke(reader)
          }
          Fragments(
              visibleResourcesFragment = visibleResourcesFragment!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first and then builds Fragments from the same reader, which reads the
       * fragment's fields (ipp, page, hasNextPage, items) from this same object.
       */
      operator fun invoke(reader: ResponseReader): VisibleResources = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        VisibleResources(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<VisibleResources> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }
  companion object {
    const val OPERATION_ID: String =
        "8b07693a2bf531db1a56ff170df55ff15fe93a8861eb502439bf5caddfee739c"

    /**
     * trimMargin strips everything up to and including each leading '|'. Each ${'$'} yields a
     * literal dollar sign, because a bare $ would start a Kotlin string template. minify then
     * compacts the whitespace. The text names the operation visibleResources, the same name as
     * OPERATION_NAME.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query visibleResources(${'$'}organizationId: ID!, ${'$'}filters: CoworkersFiltersInput!, ${'$'}page: Int) {
        |  member(organizationId: ${'$'}organizationId) {
        |    __typename
        |    id
        |    coworkersFilters(filters: ${'$'}filters) {
        |      __typename
        |      visibleResources(page: ${'$'}page) {
        |        __typename
        |        ... visibleResourcesFragment
        |      }
        |    }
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
     * Returns the same operation name that the query text declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "visibleResources"
    }
  }
}
