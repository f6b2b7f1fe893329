/*
 * Defines an Apollo GraphQL query that reads a member of an organization, that member's coworker
 * filters and one page of the sites visible under those filters. A request body is built from
 * QUERY_DOCUMENT plus the variables object, which serializes the three constructor values. A
 * response is parsed through responseFieldMapper into a chain of nested readers: Data, Member,
 * CoworkersFilters, VisibleSites, then Fragments, which hands off to VisibleSitesFragment. Each
 * level's marshaller writes the same tree back out, using the same RESPONSE_FIELDS entries by
 * index as its reader.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.VisibleSitesFragment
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and copying cover only the three arguments; page defaults to Input.absent(), so the
 * page variable is left out of the request unless the caller sets it.
 */
data class VisibleSitesQuery(
  val organizationId: String,
  val filters: CoworkersFiltersInput,
  val page: Input<Int> = Input.absent()
) : Query<VisibleSitesQuery.Data, VisibleSitesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Uses the caller's scalar adapters, always embeds the full query document and never sends a
   * persisted-query request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, but serializes custom scalars with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose whether to use persisted queries and whether to embed the document.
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
   * The parser calls this to build the root Data from the response's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * Every other parse overload ends here; I/O failures while reading the source surface as
   * IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into an okio Buffer so they can go through the BufferedSource overload; with
   * no adapters given, the call path is this method, then DEFAULT adapters, then the parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun variables(): Operation.Variables = variables

  /**
   * The query's data and its wrapped result are the same type, so no conversion happens.
   */
  override fun wrapData(data: Data): Data = data

  /**
   * Root of the response; member is nullable, so a null member in the response gives a Data with
   * member = null rather than an error.
   */
  @Suppress("ArrayInDataClass")
  data class Data(
    val member: Member?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      // When member is null, a null object is written for the member field.
      it.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
    }

    companion object {
      /**
       * The member field takes its organizationId argument from the query variable of the same
       * name; the true flag marks the field as optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("member", "member", mapOf(
          "organizationId" to mapOf(
            "kind" to "Variable",
            "variableName" to "organizationId"
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          member = reader.readObject<Member>(RESPONSE_FIELDS[0]) { reader ->
            Member.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The __typename default applies only when code builds a Member directly; a Member read from a
   * response carries the server's value.
   */
  data class Member(
    val __typename: String = "Member",
    val id: String,
    val coworkersFilters: CoworkersFilters?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom accepts only a CustomTypeField; index 1 must stay
      // the ID entry.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeObject(RESPONSE_FIELDS[2], coworkersFilters?.marshaller())
    }

    companion object {
      /**
       * The marshaller and invoke both address these entries by position, so reordering them
       * changes which field each call reads or writes.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("coworkersFilters", "coworkersFilters", mapOf(
          "filters" to mapOf(
            "kind" to "Variable",
            "variableName" to "filters"
          )
        ), true, null)
      )

      /**
       * __typename and id are required, so the !! makes a missing value throw a
       * NullPointerException instead of producing a partial Member.
       */
      operator fun invoke(reader: ResponseReader): Member = reader.run {
        Member(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          coworkersFilters = reader.readObject<CoworkersFilters>(RESPONSE_FIELDS[2]) { reader ->
            CoworkersFilters.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds the result of coworkersFilters, evaluated with the query's filters variable;
   * visibleSites is null when the server returns null.
   */
  data class CoworkersFilters(
    val __typename: String = "CoworkersFilters",
    val visibleSites: VisibleSites?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], visibleSites?.marshaller())
    }

    companion object {
      /**
       * visibleSites passes the optional page variable through as its page argument.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("visibleSites", "visibleSites", mapOf(
          "page" to mapOf(
            "kind" to "Variable",
            "variableName" to "page"
          )
        ), true, null)
      )

      /**
       * Reads this object's own typename, then defers visibleSites to its reader when the field is
       * non-null.
       */
      operator fun invoke(reader: ResponseReader): CoworkersFilters = reader.run {
        CoworkersFilters(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          visibleSites = reader.readObject<VisibleSites>(RESPONSE_FIELDS[1]) { reader ->
            VisibleSites.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<CoworkersFilters> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * A SiteList whose fields beyond __typename are all taken from the visibleSitesFragment spread.
   */
  data class VisibleSites(
    val __typename: String = "SiteList",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes its fields into the same writer, so they sit on this object rather
      // than nested under a separate key.
      fragments.marshaller().marshal(it)
    }

    /**
     * Groups the fragment data read from the same SiteList object as its parent.
     */
    @Suppress("ArrayInDataClass")
    data class Fragments(
      val visibleSitesFragment: VisibleSitesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeFragment(visibleSitesFragment.marshaller())
      }

      companion object {
        /**
         * A fragment entry is keyed on __typename; the reader uses the typename to decide whether
         * the fragment applies.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! requires the fragment to be present; the spread sits on a SiteList, so a
          // SiteList response always has it.
          val visibleSitesFragment = reader.readFragment<VisibleSitesFragment>(RESPONSE_FIELDS[0]) { reader ->
            VisibleSitesFragment.invoke(reader)
          }!!
          Fragments(
            visibleSitesFragment = visibleSitesFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader is passed to Fragments, so the fragment's fields are read from this very
       * object.
       */
      operator fun invoke(reader: ResponseReader): VisibleSites = reader.run {
        VisibleSites(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<VisibleSites> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "fa1dbdd1d3f1d2a3235ad1c3e86912b40888a0b19d3f7362b6e3d3f22d3f80b0"

    /**
     * Minified once when the companion object loads; the $organizationId, $filters and $page names
     * must match the keys written by the variables object.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query visibleSites(${'$'}organizationId: ID!, ${'$'}filters: CoworkersFiltersInput!, ${'$'}page: Int) {\n"
          + "  member(organizationId: ${'$'}organizationId) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    coworkersFilters(filters: ${'$'}filters) {\n"
          + "      __typename\n"
          + "      visibleSites(page: ${'$'}page) {\n"
          + "        __typename\n"
          + "        ... visibleSitesFragment\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment visibleSitesFragment on SiteList {\n"
          + "  __typename\n"
          + "  ipp\n"
          + "  page\n"
          + "  hasNextPage\n"
          + "  items {\n"
          + "    __typename\n"
          + "    id\n"
          + "    name\n"
          + "  }\n"
          + "}"
    )

    /**
     * Matches the operation name declared in the query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "visibleSites"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Example: with page = Input.absent() the map holds two keys; once page is defined, its value,
    // which may be null, is added as a third.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("organizationId", organizationId)
      put("filters", filters)
      if (page.defined) {
        put("page", page.value)
      }
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke {
      // Written as the ID custom scalar to match the document's `ID!` declaration.
      it.writeCustom("organizationId", CustomType.ID, this@VisibleSitesQuery.organizationId)
      // The input type serializes its own fields through its own marshaller.
      it.writeObject("filters", this@VisibleSitesQuery.filters.marshaller())
      if (page.defined) {
        // Sent only when defined, which keeps this in line with valueMap above.
        it.writeInt("page", page.value)
      }
    }
  }
}
