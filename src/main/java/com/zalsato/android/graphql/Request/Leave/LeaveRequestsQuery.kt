/*
 * Builds, sends and parses one Apollo GraphQL query that fetches an organization's schedule bounds
 * and one page of its leave requests, with optional filter, order, status and paging arguments.
 * Constructor values become the operation variables; an argument set to Input.absent() is left out
 * of both the variable map and the written request. A response is parsed from the top down: Data,
 * then Organization, then LeaveRequests, then each Item, then the Item's Fragments. Each class
 * reads its fields by position from its own RESPONSE_FIELDS array, and its marshaller writes them
 * back in the same order.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.LeaveRequestFragment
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.joda.time.LocalDate

/**
 * Only organizationId is required. Each other argument is an Input, so "absent" (not sent at all)
 * is kept apart from "defined but null". A defined Input is written even when its value is null.
 */
data class LeaveRequestsQuery (
        val organizationId: String,
        val query: Input<String> = Input.absent(),
        val order: Input<String> = Input.absent(),
        val status: Input<RequestStatus> = Input.absent(),
        val ipp: Input<Int> = Input.absent(),
        val page: Input<Int> = Input.absent()
) : Query<LeaveRequestsQuery.Data, LeaveRequestsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped result type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Example: LeaveRequestsQuery("org1", page = Input.fromNullable(2)) yields
    // {organizationId=org1, page=2}. The absent query, order, status and ipp keys are omitted
    // entirely rather than mapped to null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      if (query.defined) {
        result["query"] = query.value
      }
      if (order.defined) {
        result["order"] = order.value
      }
      if (status.defined) {
        result["status"] = status.value
      }
      if (ipp.defined) {
        result["ipp"] = ipp.value
      }
      if (page.defined) {
        result["page"] = page.value
      }
      return result
    }

    // Writes the same keys as valueMap, in the same conditional way. organizationId goes out
    // through the ID custom scalar. status is sent as its rawValue string, and a defined null
    // status is written as null.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("organizationId", CustomType.ID, organizationId)
      if (query.defined) {
        writer.writeString("query", query.value)
      }
      if (order.defined) {
        writer.writeString("order", order.value)
      }
      if (status.defined) {
        writer.writeString("status", status.value?.rawValue)
      }
      if (ipp.defined) {
        writer.writeInt("ipp", ipp.value)
      }
      if (page.defined) {
        writer.writeInt("page", page.value)
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Entry point the Apollo runtime uses to turn the root of a response into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * The parse overloads funnel into this one. A ByteString is wrapped in an okio Buffer, and the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT. That choice matters because ID and
   * DATE are custom scalars decoded through the adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The fixed variants always embed the full query text and never request automatic persisted
   * queries. Only the three-argument variant lets the caller change either flag.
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

  /**
   * organization is declared optional in its ResponseField (the true flag), so a null organization
   * in the response is accepted here rather than rejected.
   */
  data class Data(val organization: Organization?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's id argument to the organizationId variable instead of a
       * literal value. Apollo resolves it from the operation's variables when this field is
       * identified, for example for caching.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("organization", "organization", mapOf(
          "id" to mapOf(
          "kind" to "Variable",
          "variableName" to "organizationId"
      )), true, null))

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper({ Data.invoke(it) })

      /**
       * Returns Data with a null organization when the field is null; Organization.invoke is only
       * called for a present object.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
          Organization.invoke(reader)
        }

        return Data(organization)
      }
    }
  }

  data class Organization(
          val __typename: String = "Organization",
          val id: String,
          val dayStart: String,
          val dayEnd: String,
          val beginningOfWeek: LocalDate,
          val endOfWeek: LocalDate,
          val leaveRequests: LeaveRequests?
  ) {
    /**
     * Writes fields in the same index order as RESPONSE_FIELDS. The casts succeed only for entries
     * 1, 4 and 5, which were built with forCustomType, so moving array entries breaks this method
     * and invoke together.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], dayStart)
      writer.writeString(RESPONSE_FIELDS[3], dayEnd)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, beginningOfWeek)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, endOfWeek)
      writer.writeObject(RESPONSE_FIELDS[6], leaveRequests?.marshaller())
    }

    companion object {
      /**
       * Index positions 0 to 6 are shared by marshaller and invoke. The leaveRequests entry
       * forwards all five optional variables as arguments, and it is the only entry marked
       * optional (true).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("dayStart", "dayStart", null, false, null),
          ResponseField.forString("dayEnd", "dayEnd", null, false, null),
          ResponseField.forCustomType("beginningOfWeek", "beginningOfWeek", null, false, CustomType.DATE, null),
          ResponseField.forCustomType("endOfWeek", "endOfWeek", null, false, CustomType.DATE, null),
          ResponseField.forObject("leaveRequests", "leaveRequests", mapOf(
          "query" to mapOf(
          "kind" to "Variable",
          "variableName" to "query"
      ),
          "order" to mapOf(
              "kind" to "Variable",
              "variableName" to "order"
          ),
          "status" to mapOf(
          "kind" to "Variable",
          "variableName" to "status"
      ),
          "ipp" to mapOf(
          "kind" to "Variable",
          "variableName" to "ipp"
      ),
          "page" to mapOf(
          "kind" to "Variable",
          "variableName" to "page"
      )), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper({ Organization.invoke(it) })

      /**
       * Every field except leaveRequests is asserted with !!, so a missing or null value throws
       * NullPointerException and fails the whole parse. The two week dates come back as LocalDate
       * through the DATE adapter.
       */
      operator fun invoke(reader: ResponseReader): Organization {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val dayStart = reader.readString(RESPONSE_FIELDS[2])!!
        val dayEnd = reader.readString(RESPONSE_FIELDS[3])!!
        val beginningOfWeek = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        val endOfWeek = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
        val leaveRequests = reader.readObject<LeaveRequests>(RESPONSE_FIELDS[6]) { reader ->
          LeaveRequests.invoke(reader)
        }

        return Organization(
            __typename = __typename,
            id = id,
            dayStart = dayStart,
            dayEnd = dayEnd,
            beginningOfWeek = beginningOfWeek,
            endOfWeek = endOfWeek,
            leaveRequests = leaveRequests
        )
      }
    }
  }

  /**
   * Describes one page of results. ipp and page are read back from the server rather than copied
   * from the request, and hasNextPage tells the caller whether to ask for page + 1.
   */
  data class LeaveRequests(
          val __typename: String = "LeaveRequestList",
          val ipp: Int,
          val page: Int,
          val hasNextPage: Boolean,
          val items: List<Item>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], ipp)
      writer.writeInt(RESPONSE_FIELDS[2], page)
      writer.writeBoolean(RESPONSE_FIELDS[3], hasNextPage)
      // Each element is written as a nested object through its own marshaller. The value?. guard
      // covers the list the writer hands back, which the callback receives as nullable.
      writer.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("ipp", "ipp", null, false, null),
          ResponseField.forInt("page", "page", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forList("items", "items", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<LeaveRequests> = ResponseFieldMapper({ LeaveRequests.invoke(it) })

      operator fun invoke(reader: ResponseReader): LeaveRequests {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ipp = reader.readInt(RESPONSE_FIELDS[1])!!
        val page = reader.readInt(RESPONSE_FIELDS[2])!!
        val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[3])!!
        // Both the list and every element are forced non-null. A response whose items are [item,
        // null] throws instead of dropping the null entry, and a null items list throws as well.
        val items = reader.readList<Item>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Item> { reader ->
            Item.invoke(reader)
          }
        }!!.map { it!! }

        return LeaveRequests(
            __typename = __typename,
            ipp = ipp,
            page = page,
            hasNextPage = hasNextPage,
            items = items
        )
      }
    }
  }

  /**
   * Holds the item's __typename beside the fragment data. The leave-request fields themselves live
   * only in fragments.leaveRequestFragment.
   */
  data class Item(
          val __typename: String = "LeaveRequest",
          val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment is written into the same writer, with no nested object, because its fields
      // sit in the item's own JSON object next to __typename.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(val leaveRequestFragment: LeaveRequestFragment) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.leaveRequestFragment.marshaller())
      }

      companion object {
        /**
         * The forFragment entry is keyed on __typename. The reader uses it to read the fragment
         * from the current object, not from a child field.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper({ Fragments.invoke(it) })

        /**
         * The !! makes parsing fail if the reader yields no fragment, so every Item always carries
         * a LeaveRequestFragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val leaveRequestFragment = reader.readFragment<LeaveRequestFragment>(RESPONSE_FIELDS[0]) { reader ->
            LeaveRequestFragment.invoke(reader)
          }!!

          return Fragments(leaveRequestFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper({ Item.invoke(it) })

      /**
       * Reads __typename first, then hands the same reader to Fragments.invoke, so both are read
       * from one JSON object.
       */
      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return Item(
            __typename = __typename,
            fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used by Apollo as this operation's fixed identifier.
     */
    const val OPERATION_ID: String = "ebf3a57b1f7754fdd49e47f5bfd7553fc67fde3c4e8a919859d4f8c933f528a5"

    /**
     * ${'$'} yields a literal $ inside the Kotlin raw string. trimMargin strips the leading |
     * markers, and minify then compacts the text before it is sent. Field names here must match
     * the RESPONSE_FIELDS entries above, and the fragment block defines the fields
     * LeaveRequestFragment.invoke reads for each item.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query leaveRequests(${'$'}organizationId: ID!, ${'$'}query: String, ${'$'}order: String, ${'$'}status: RequestStatus, ${'$'}ipp: Int, ${'$'}page: Int) {
          |  organization(id: ${'$'}organizationId) {
          |    __typename
          |    id
          |    dayStart
          |    dayEnd
          |    beginningOfWeek
          |    endOfWeek
          |    leaveRequests(query: ${'$'}query, order: ${'$'}order, status: ${'$'}status, ipp: ${'$'}ipp, page: ${'$'}page) {
          |      __typename
          |      ipp
          |      page
          |      hasNextPage
          |      items {
          |        __typename
          |        ... leaveRequestFragment
          |      }
          |    }
          |  }
          |}
          |fragment leaveRequestFragment on LeaveRequest {
          |  __typename
          |  id
          |  organizationId
          |  status
          |  startAt
          |  startDate
          |  endAt
          |  endDate
          |  allDay
          |  multipleDays
          |  index
          |  createdAt
          |  approvedAt
          |  declinedAt
          |  canceledAt
          |  expiredAt
          |  unread
          |  commentsCount
          |  approver {
          |    __typename
          |    profile {
          |      __typename
          |      fullName
          |    }
          |  }
          |  decliner {
          |    __typename
          |    profile {
          |      __typename
          |      fullName
          |    }
          |  }
          |  canceler {
          |    __typename
          |    profile {
          |      __typename
          |      fullName
          |    }
          |  }
          |  member {
          |    __typename
          |    profile {
          |      __typename
          |      initials
          |      fullName
          |      pictureThumbUrl
          |    }
          |  }
          |}
          """.trimMargin()
      )

    /**
     * Returns "leaveRequests", the same name the query document gives its operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "leaveRequests"
    }
  }
}
