/*
 * Defines an Apollo GraphQL query that fetches one organization by ID together with one page of
 * its site list, and maps the JSON reply into nested immutable data classes. SitesQuery supplies
 * the minified query text, the operation name, the operation ID and the variables, and
 * composeRequestBody turns these into a request through OperationRequestBodyComposer. On the way
 * back, parse hands the reply to SimpleOperationResponseParser, which builds the result through
 * responseFieldMapper. Reading descends Data, then Organization, then Sites, then Fragments, with
 * each companion invoke reading fields in its RESPONSE_FIELDS order, and each marshaller writes
 * them back in that same order.
 */
package com.zalsato.android.graphql.Site

import com.zalsato.android.graphql.fragment.VisibleSitesFragment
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SitesQuery(val organizationId: String, val page: Input<Int> = Input.absent()) : Query<SitesQuery.Data, SitesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // organizationId is always put in the map, but page only when defined, so Input.absent()
    // leaves the key out entirely, while a defined Input holding null puts "page" with a null
    // value.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      if (page.defined) {
        result["page"] = page.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // Written as CustomType.ID, so the ScalarTypeAdapters passed to composeRequestBody
          // decide how the ID is encoded.
          writer.writeCustom("organizationId", CustomType.ID, organizationId)
          if (page.defined) {
            writer.writeInt("page", page.value)
          }
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this with a reader positioned on the reply's data object, and Data.invoke
   * walks down from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into a fresh okio Buffer so that it goes through the same
   * BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, so no custom ID adapter is
   * used through them.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Same as the overload above but with default adapters; both always send the full query text and
   * never use automatic persisted queries.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  /**
   * Only this overload lets the caller choose, for example autoPersistQueries true with
   * withQueryDocument false to send the operation ID without the query text.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the response type and the wrapped type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(val organization: Organization?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map binds organization's id argument to the organizationId variable; the true
       * flag makes the field nullable, so an unknown organization gives Data(organization = null)
       * instead of an error.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("organization", "organization", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "organizationId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // readObject yields null when the organization field is null, and otherwise passes a
        // nested reader to Organization.invoke.
        val organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
          Organization.invoke(reader)
        }

        return Data(organization)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.invoke(it)
      }
    }
  }

  /**
   * Organization
   */
  data class Organization(
    val __typename: String = "Organization",
    val id: String,
    val sites: Sites?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast holds because index 1 is built with forCustomType; writeCustom needs the
        // CustomTypeField type.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeObject(RESPONSE_FIELDS[2], sites?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forObject("sites", "sites", mapOf<String, Any>(
          "page" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "page")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Organization {
        // Both __typename and id are declared non-null, so a null here throws
        // NullPointerException; id is read as Any through the ID adapter and then cast, which
        // throws ClassCastException if the adapter returns something that is not a String.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as
            String

        val sites = reader.readObject<Sites>(RESPONSE_FIELDS[2]) { reader ->
          Sites.invoke(reader)
        }

        return Organization(__typename, id, sites)
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper.invoke {
        Organization.invoke(it)
      }
    }
  }

  /**
   * SiteList
   */
  data class Sites(
    val __typename: String = "SiteList",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes into the same writer, so its fields sit beside __typename in the
        // sites object instead of being nested under a key.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(val visibleSitesFragment: VisibleSitesFragment) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(visibleSitesFragment.marshaller())
        }
      }

      companion object {
        /**
         * The fragment field is keyed on __typename with no type conditions, and the reader uses
         * it to decide which fragment applies.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a null fragment result into a NullPointerException, so Fragments always
          // holds a VisibleSitesFragment.
          val visibleSitesFragment =
              reader.readFragment<VisibleSitesFragment>(RESPONSE_FIELDS[0]) { reader ->
            VisibleSitesFragment.invoke(reader)
          }!!


          return Fragments(visibleSitesFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments.invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Sites {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, because the fragment's fields are spread into the
        // sites object itself.
        val fragments = Fragments.invoke(reader)

        return Sites(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Sites> = ResponseFieldMapper.invoke {
        Sites.invoke(it)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(), which the request composer uses when persisted queries are
     * enabled.
     */
    const val OPERATION_ID: String = "8e9502379176830bfb16debf6eebd33942419b9d2ee5fc3c069a5f0824f71848"

    /**
     * trimMargin strips the leading "|" margins, ${'$'} produces a literal $ for the GraphQL
     * variables, and minify shrinks the whitespace; the fragment definition has to be in the same
     * document because the query spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query sites(${'$'}organizationId: ID!, ${'$'}page: Int) {
      |  organization(id: ${'$'}organizationId) {
      |    __typename
      |    id
      |    sites(page: ${'$'}page) {
      |      __typename
      |      ...visibleSitesFragment
      |    }
      |  }
      |}
      |fragment visibleSitesFragment on SiteList {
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
     * Returns the same "sites" name that the query text declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "sites"
      }
    }
  }
}
