/*
 * Fetches one page of availability requests for one organization as an Apollo GraphQL query, with
 * organizationId required and five optional filters. The constructor values feed the variables
 * object, which both request composition and valueMap read, and those values fill in the arguments
 * named in QUERY_DOCUMENT. On the way back, parse hands the JSON to SimpleOperationResponseParser.
 * That parser starts at responseFieldMapper and descends Data, Organization,
 * AvailabilityListRequests, Item and Fragments, each reading its own RESPONSE_FIELDS by index. The
 * marshaller methods walk the same tree in the same field order to write a response back out.
 */
package com.zalsato.android.graphql.Request.Availability

import com.zalsato.android.graphql.fragment.AvailabilityRequestFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.RequestStatus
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
 * The five optional filters default to Input.absent(), so a caller that sets only organizationId
 * sends no other variable, and the server sees those arguments as not given.
 */
@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused")
data class AvailabilityRequestsQuery(
  val organizationId: String,
  val query: Input<String> = Input.absent(),
  val order: Input<String> = Input.absent(),
  val status: Input<RequestStatus> = Input.absent(),
  val ipp: Input<Int> = Input.absent(),
  val page: Input<Int> = Input.absent()
) : Query<AvailabilityRequestsQuery.Data, AvailabilityRequestsQuery.Data, Operation.Variables> {

  /**
   * Marked transient so Java serialization skips it. It is rebuilt from the constructor properties
   * and reads them on every call rather than copying them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Always holds organizationId, and holds each optional key only when its Input is defined. For
    // example, with only page = Input.fromNullable(2) set, the map is organizationId plus page=2.
    // An Input that is defined but holds null still adds its key with a null value.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("organizationId", organizationId)
      if (query.defined) {
        put("query", query.value)
      }
      if (order.defined) {
        put("order", order.value)
      }
      if (status.defined) {
        put("status", status.value)
      }
      if (ipp.defined) {
        put("ipp", ipp.value)
      }
      if (page.defined) {
        put("page", page.value)
      }
    }

    // Writes the request's variables object with the same defined checks as valueMap.
    // organizationId goes through the CustomType.ID scalar adapter, while the other values use
    // plain string and int writers.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeCustom("organizationId", CustomType.ID, organizationId)
      if (query.defined) {
        it.writeString("query", query.value)
      }
      if (order.defined) {
        it.writeString("order", order.value)
      }
      if (status.defined) {
        // The enum is sent as its rawValue string. A defined Input holding null writes a null
        // status instead of omitting it.
        it.writeString("status", status.value?.rawValue)
      }
      if (ipp.defined) {
        it.writeInt("ipp", ipp.value)
      }
      if (page.defined) {
        it.writeInt("page", page.value)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Root of response parsing: the parser passes the reader positioned at the data object, and
   * Data.invoke reads from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> {
    Data(it)
  }

  /**
   * Every other parse overload ends here. Passing this operation lets the parser reach
   * responseFieldMapper and the variables it needs.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so the BufferedSource overload can do the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full minified
   * query text plus the variables.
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
   * Lets the caller choose persisted-query mode and whether to include the query text. When the
   * text is left out, the server has only the operation id to identify the query.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * The query's result type and its data type are the same class, so no wrapping is needed.
   */
  override fun wrapData(data: Data): Data = data

  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    companion object {
      /**
       * Index 0 is the only entry. Its argument map binds the id argument to the organizationId
       * variable, and the true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("organization", "organization",
            mapOf<String, Any>(
                "id" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "organizationId"
                  )
                ), true, null)
      )

      /**
       * organization is null when the server returns null for it, for example when no organization
       * matches the id.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val organization = readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
          Organization(reader)
        }

        Data(organization)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> {
        Data(it)
      }
    }
  }

  data class Organization(
    val __typename: String = "Organization",
    val availabilityListRequests: AvailabilityListRequests?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], availabilityListRequests?.marshaller())
    }

    companion object {
      /**
       * Each argument of availabilityListRequests is bound to the variable of the same name. This
       * keeps the field's cache identity in step with the filters actually sent.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("availabilityListRequests", "availabilityListRequests",
            mapOf<String, Any>(
                "query" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "query"
                  ), 
                "order" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "order"
                  ), 
                "status" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "status"
                  ), 
                "ipp" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "ipp"
                  ), 
                "page" to mapOf<String, Any>(
                    "kind" to "Variable", 
                    "variableName" to "page"
                  )
                ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Organization = reader.run {
        // The !! throws a NullPointerException if the response lacks __typename, since the field
        // is declared non-null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val availabilityListRequests = readObject<AvailabilityListRequests>(RESPONSE_FIELDS[1]) { reader ->
          AvailabilityListRequests(reader)
        }

        Organization(
          __typename = __typename,
          availabilityListRequests = availabilityListRequests
        )
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper<Organization> {
        Organization(it)
      }
    }
  }

  data class AvailabilityListRequests(
    val __typename: String = "AvailabilityListRequestList",
    /**
     * Items per page
     */
    val ipp: Int,
    /**
     * Current page
     */
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>
  ) {
    /**
     * The write order mirrors RESPONSE_FIELDS indexes 0 to 4. Each item is written as a nested
     * object by its own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], ipp)
      it.writeInt(RESPONSE_FIELDS[2], page)
      it.writeBoolean(RESPONSE_FIELDS[3], hasNextPage)
      it.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("ipp", "ipp", null, false, null),
        ResponseField.forInt("page", "page", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AvailabilityListRequests = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // ipp, page and hasNextPage are all non-null in the schema, so a missing value throws here
        // rather than producing a default.
        val ipp = readInt(RESPONSE_FIELDS[1])!!
        val page = readInt(RESPONSE_FIELDS[2])!!
        val hasNextPage = readBoolean(RESPONSE_FIELDS[3])!!
        // Both the list and each element must be present. The trailing !! and map { it!! } throw
        // on a null list or any null entry, while an empty list gives an empty items.
        val items = readList<Item>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Item> { reader ->
            Item(reader)
          }
        }!!.map { it!! }

        AvailabilityListRequests(
          __typename = __typename,
          ipp = ipp,
          page = page,
          hasNextPage = hasNextPage,
          items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<AvailabilityListRequests> =
          ResponseFieldMapper<AvailabilityListRequests> {
        AvailabilityListRequests(it)
      }
    }
  }

  data class Item(
    val __typename: String = "AvailabilityListRequest",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same object writer as __typename, not into a
      // nested object, matching the spread in the query.
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments is built from the same reader as the item, because the fragment's fields sit
       * directly on the item's JSON object.
       */
      operator fun invoke(reader: ResponseReader): Item = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        Item(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper<Item> {
        Item(it)
      }
    }

    data class Fragments(
      val availabilityRequestFragment: AvailabilityRequestFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(availabilityRequestFragment.marshaller())
      }

      companion object {
        /**
         * A fragment field with null conditions, so the fragment is applied to every item whatever
         * its type.
         */
        private val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! throws if the reader yields no fragment, which makes every Item carry an
          // AvailabilityRequestFragment.
          val availabilityRequestFragment = readFragment<AvailabilityRequestFragment>(RESPONSE_FIELDS[0]) { reader ->
            AvailabilityRequestFragment(reader)
          }!!

          Fragments(availabilityRequestFragment = availabilityRequestFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> {
          Fragments(it)
        }
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId(). It is the identifier used in place of the query text
     * when a request is composed without the document.
     */
    const val OPERATION_ID: String =
        "64104888c64a45049b25afdd1981ace2d7d3bbd8e0bfdb9f32aa939c6c3b3f6a"

    /**
     * The ${'$'} form puts a literal dollar sign into the raw string, because a bare $ would start
     * a Kotlin template. The fragment definition is appended so the server can resolve the spread
     * used in items.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query availabilityRequests(${'$'}organizationId: ID!, ${'$'}query: String, ${'$'}order: String, ${'$'}status: RequestStatus, ${'$'}ipp: Int, ${'$'}page: Int) {
          organization(id: ${'$'}organizationId) {
            __typename
            availabilityListRequests(query: ${'$'}query, order: ${'$'}order, status: ${'$'}status, ipp: ${'$'}ipp, page: ${'$'}page) {
              __typename
              ipp
              page
              hasNextPage
              items {
                __typename
                ... availabilityRequestFragment
              }
            }
          }
        }
        fragment availabilityRequestFragment on AvailabilityListRequest {
          __typename
          id
          index
          organizationId
          status
          commentsCount
          unread
          createdAt
          approvedAt
          declinedAt
          canceledAt
          expiredAt
          approver {
            __typename
            profile {
              __typename
              fullName
            }
          }
          decliner {
            __typename
            profile {
              __typename
              fullName
            }
          }
          canceler {
            __typename
            profile {
              __typename
              fullName
            }
          }
          availabilityList {
            __typename
            startDate
            weekMinimum
            weekMaximum
          }
          member {
            __typename
            profile {
              __typename
              fullName
              initials
              pictureThumbUrl
            }
          }
        }
        """)

    /**
     * Must match the operation name declared in QUERY_DOCUMENT, since this is the name the request
     * reports.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "availabilityRequests"
    }
  }
}
