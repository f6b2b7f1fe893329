/*
 * Defines an Apollo GraphQL query that fetches, for one organization member, the page of coworkers
 * visible under a set of filters, optionally narrowed by a page number and a search string. The
 * constructor arguments become operation variables, which are exposed as a map and also marshalled
 * into a request body that carries the full query text. Responses go through
 * SimpleOperationResponseParser and the field mapper, which walks the nested types in order: Data
 * reads Member, Member reads CoworkersFilters, that reads VisibleMembers, and VisibleMembers
 * passes the same reader to Fragments for the shared fragment's fields. Each nested type also has
 * a marshaller that writes it back field by field in the order of its RESPONSE_FIELDS.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.VisibleMemberFragment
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * page and query default to Input.absent(), which keeps them out of the variables, while
 * organizationId and filters are required and always sent.
 */
data class CoworkersFiltersEmployeesQuery(
  val organizationId: String,
  val filters: CoworkersFiltersInput,
  val page: Input<Int> = Input.absent(),
  val query: Input<String> = Input.absent()
) : Query<CoworkersFiltersEmployeesQuery.Data, CoworkersFiltersEmployeesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("organizationId", organizationId)
      put("filters", filters)
      // Only a defined Input is added, so an absent page leaves its key out instead of sending
      // null. Example: page = Input.absent() and query = Input.fromNullable("ann") give a map
      // holding organizationId, filters and query only.
      if (page.defined) {
        put("page", page.value)
      }
      if (query.defined) {
        put("query", query.value)
      }
    }

    // Writes the same variables as valueMap in the same order; the ID goes through writeCustom, so
    // the adapter for CustomType.ID in the active ScalarTypeAdapters formats it.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("organizationId", CustomType.ID, organizationId)
      // filters is an input object, so it is written through its own marshaller as a nested
      // object.
      writer.writeObject("filters", filters.marshaller())
      if (page.defined) {
        writer.writeInt("page", page.value)
      }
      if (query.defined) {
        writer.writeString("query", query.value)
      }
    }
  }

  /**
   * Returns the text minified once in the companion, not rebuilt on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser uses this to turn the root response object into Data, which starts the nested read
   * chain.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
      CoworkersFiltersEmployeesQuery.Data(responseReader)
  }

  /**
   * Main parse path; the other three overloads all end here.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default adapters, so custom scalars such as ID are handled by the library defaults.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and no automatically persisted query hash; only the three-argument
   * overload lets a caller change either flag.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the operation's data type and its wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data): Data = data

  /**
   * member is nullable because its response field is declared optional, so a null member in the
   * response gives Data(member = null) and not an error.
   */
  data class Data(
    val member: Member?
  ) : Operation.Data {
    /**
     * When member is null, the marshaller passed is null and the field is written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
    }

    companion object {
      /**
       * The argument map marks organizationId as a variable reference, so the field's argument is
       * taken from this operation's variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("member", "member", mapOf<String, Any>(
          "organizationId" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "organizationId"
          )
          ), true, null)
      )

      /**
       * Reads fields in RESPONSE_FIELDS order; readObject runs the lambda only for a non-null
       * object.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val member = readObject<Member>(RESPONSE_FIELDS[0]) { reader ->
            Member(reader)
        }
        Data(
          member = member
        )
      }

      /**
       * Does the same conversion as responseFieldMapper, but needs no operation instance.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
          CoworkersFiltersEmployeesQuery.Data(responseReader)
      }
    }
  }

  data class Member(
    val __typename: String = "Member",
    val id: String,
    val coworkersFilters: CoworkersFilters?
  ) {
    /**
     * The write order and indexes must match RESPONSE_FIELDS, and index 1 is cast to
     * CustomTypeField because it was built with forCustomType.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeObject(RESPONSE_FIELDS[2], coworkersFilters?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forObject("coworkersFilters", "coworkersFilters", mapOf<String, Any>(
          "filters" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "filters"
          )
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Member = reader.run {
        // __typename and id are declared non-optional, so !! turns a missing value into a
        // NullPointerException instead of a partial Member.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // coworkersFilters is optional, and a null value here stays null.
        val coworkersFilters = readObject<CoworkersFilters>(RESPONSE_FIELDS[2]) { reader ->
            CoworkersFilters(reader)
        }
        Member(
          __typename = __typename,
          id = id,
          coworkersFilters = coworkersFilters
        )
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper { responseReader ->
          CoworkersFiltersEmployeesQuery.Member(responseReader)
      }
    }
  }

  data class CoworkersFilters(
    val __typename: String = "CoworkersFilters",
    val visibleMembers: VisibleMembers?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], visibleMembers?.marshaller())
    }

    companion object {
      /**
       * visibleMembers refers to both the page and query variables, matching the
       * visibleMembers(page:, query:) call in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("visibleMembers", "visibleMembers", mapOf<String, Any>(
          "page" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "page"
          ),
          "query" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "query"
          )
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): CoworkersFilters = reader.run {
        // Follows the same non-null rule as Member, so a missing __typename throws.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val visibleMembers = readObject<VisibleMembers>(RESPONSE_FIELDS[1]) { reader ->
            VisibleMembers(reader)
        }
        CoworkersFilters(
          __typename = __typename,
          visibleMembers = visibleMembers
        )
      }

      fun Mapper(): ResponseFieldMapper<CoworkersFilters> = ResponseFieldMapper { responseReader ->
          CoworkersFiltersEmployeesQuery.CoworkersFilters(responseReader)
      }
    }
  }

  /**
   * Holds only __typename itself; the member list's other fields live in the shared fragment
   * wrapped by fragments.
   */
  data class VisibleMembers(
    val __typename: String = "MemberList",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields are written into this same object right after __typename, not as a
        // nested object, in the same way the fragment is spread in the query.
        fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val visibleMemberFragment: VisibleMemberFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(visibleMemberFragment.marshaller())
      }

      companion object {
        /**
         * Built by forFragment with no type conditions, so the fragment is read for every
         * MemberList object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The fragment is required, so !! turns a null result from readFragment into a
          // NullPointerException.
          val visibleMemberFragment = readFragment<VisibleMemberFragment>(RESPONSE_FIELDS[0]) { reader ->
              VisibleMemberFragment(reader)
          }!!
          Fragments(
            visibleMemberFragment = visibleMemberFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
            CoworkersFiltersEmployeesQuery.VisibleMembers.Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): VisibleMembers = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader because the fragment's fields sit on this object,
        // not under a child key.
        val fragments = Fragments(reader)
        VisibleMembers(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<VisibleMembers> = ResponseFieldMapper { responseReader ->
          CoworkersFiltersEmployeesQuery.VisibleMembers(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "07e04666109939929ee1e1755056051a11bc2431d41d61c321b7cc4dba557918"

    /**
     * ${'$'} gives a literal dollar sign inside the Kotlin string, so the GraphQL text reads
     * $organizationId, $filters and so on; the whole text is minified once when the companion is
     * initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query coworkersFiltersEmployees(${'$'}organizationId: ID!, ${'$'}filters: CoworkersFiltersInput!, ${'$'}page: Int, ${'$'}query: String) {\n" +
        "  member(organizationId: ${'$'}organizationId) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    coworkersFilters(filters: ${'$'}filters) {\n" +
        "      __typename\n" +
        "      visibleMembers(page: ${'$'}page, query: ${'$'}query) {\n" +
        "        __typename\n" +
        "        ... visibleMemberFragment\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment visibleMemberFragment on MemberList {\n" +
        "  __typename\n" +
        "  ipp\n" +
        "  page\n" +
        "  hasNextPage\n" +
        "  items {\n" +
        "    __typename\n" +
        "    id\n" +
        "    profile {\n" +
        "      __typename\n" +
        "      fullName\n" +
        "      pictureThumbUrl\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )

    /**
     * Its name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "coworkersFiltersEmployees"
    }
  }
}
