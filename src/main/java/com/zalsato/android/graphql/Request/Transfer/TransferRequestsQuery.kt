/*
 * Builds and parses one GraphQL query that fetches an organization's week start day and one page
 * of its transfer requests, narrowed by optional filters. The constructor arguments feed the
 * private variables object, whose map and JSON writer the composeRequestBody overloads join with
 * QUERY_DOCUMENT and OPERATION_ID. Responses pass through the parse overloads into
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then Organization,
 * TransferRequests, each Item and its Fragments. Each type reads and writes its fields by index
 * into its own RESPONSE_FIELDS array. Those arrays, the readers and the marshallers must therefore
 * stay in step with each other and with the selections in the document.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.fragment.TransferRequestFragment
import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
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
 * Only organizationId is required. Each filter is an Input that defaults to absent, and an absent
 * filter is left out of the variables entirely. An Input that is defined but holds null is still
 * sent, as an explicit null. Because this is a data class, two queries built with equal arguments
 * are equal.
 */
data class TransferRequestsQuery(
  val organizationId: String,
  val query: Input<String> = Input.absent(),
  val status: Input<RequestStatus> = Input.absent(),
  val subType: Input<TransferRequestSubType> = Input.absent(),
  val date: Input<LocalDate> = Input.absent(),
  val ipp: Input<Int> = Input.absent(),
  val page: Input<Int> = Input.absent()
) : Query<TransferRequestsQuery.Data, TransferRequestsQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization of the query. The object stores nothing of its own: both
   * methods read the constructor properties afresh on every call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // organizationId is always put in the map, and each optional key only when its Input is
    // defined. For example, a query for organization "o1" with page defined as 2 and everything
    // else absent gives {organizationId=o1, page=2}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      if (query.defined) {
        result["query"] = query.value
      }
      if (status.defined) {
        result["status"] = status.value
      }
      if (subType.defined) {
        result["subType"] = subType.value
      }
      // The map holds the LocalDate object itself. Turning it into the wire form happens only in
      // marshaller through the DATE adapter.
      if (date.defined) {
        result["date"] = date.value
      }
      if (ipp.defined) {
        result["ipp"] = ipp.value
      }
      if (page.defined) {
        result["page"] = page.value
      }
      return result
    }

    // Writes the same keys in the same order as valueMap, but converts each value to its wire
    // form. organizationId and date go through the ID and DATE custom scalar adapters from the
    // ScalarTypeAdapters in use. The enums are written as their rawValue strings, and a defined
    // Input holding a null enum writes null through the ?. call.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("organizationId", CustomType.ID, organizationId)
        if (this@TransferRequestsQuery.query.defined) {
          writer.writeString("query", this@TransferRequestsQuery.query.value)
        }
        if (this@TransferRequestsQuery.status.defined) {
          writer.writeString("status", this@TransferRequestsQuery.status.value?.rawValue)
        }
        if (this@TransferRequestsQuery.subType.defined) {
          writer.writeString("subType", this@TransferRequestsQuery.subType.value?.rawValue)
        }
        if (this@TransferRequestsQuery.date.defined) {
          writer.writeCustom("date", CustomType.DATE, date.value)
        }
        if (this@TransferRequestsQuery.ipp.defined) {
          writer.writeInt("ipp", this@TransferRequestsQuery.ipp.value)
        }
        if (this@TransferRequestsQuery.page.defined) {
          writer.writeInt("page", this@TransferRequestsQuery.page.value)
        }
      }
    }
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // The root reader of the response's data object is handed to Data's companion invoke.
    return ResponseFieldMapper.invoke { Data(it) }
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Persisted queries are off and the full query document is included, using the adapters the
    // caller passes.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    // Same body as the overload above, but with the default scalar adapters, so no custom ID or
    // DATE adapters are registered here.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // Lets the caller choose whether to use persisted queries and whether to send the document
    // text.
    return OperationRequestBodyComposer.compose(
        this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // Parses with the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    // Every parse overload ends here; the parser reads the JSON and maps its data through
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    // The ByteString is copied into a fresh Buffer so that byte input follows the same
    // BufferedSource path.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Data is both the raw and the wrapped result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data): Data {
    return data
  }

  /**
   * organization is nullable because its response field is declared optional; see the true flag in
   * RESPONSE_FIELDS.
   */
  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
          Organization(reader)
        }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }

      /**
       * The argument map marks id as taking the organizationId variable rather than a literal
       * value. The true flag makes the field optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            "organization", "organization", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "organizationId"
            )
        ), true, null)
      )
    }
  }

  /**
   * __typename defaults to the schema type name. weekDayStart is a non-null Int read straight from
   * the response.
   */
  data class Organization(
    val __typename: String = "Organization",
    val weekDayStart: Int,
    val transferRequests: TransferRequests?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], weekDayStart)
        writer.writeObject(RESPONSE_FIELDS[2], transferRequests?.marshaller())
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Organization {
        // The !! on __typename and weekDayStart throws NullPointerException if the response lacks
        // either field. A missing transferRequests, by contrast, just becomes null.
        return Organization(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            weekDayStart = reader.readInt(RESPONSE_FIELDS[1])!!,
            transferRequests =
                reader.readObject<TransferRequests>(RESPONSE_FIELDS[2]) { reader ->
                  TransferRequests(reader)
                }
        )
      }

      fun Mapper(): ResponseFieldMapper<Organization> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }

      /**
       * Each of the six transferRequests arguments is bound to the query variable of the same
       * name, matching the argument list in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("weekDayStart", "weekDayStart", null, false, null),
        ResponseField.forObject(
            "transferRequests", "transferRequests", mapOf<String, Any>(
            "query" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "query"
            ),
            "status" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "status"
            ),
            "subType" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "subType"
            ),
            "date" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "date"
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
    }
  }

  /**
   * One page of results: ipp and page are the values the server reports for this page, and
   * hasNextPage says whether more items follow it.
   */
  data class TransferRequests(
    val __typename: String = "TransferRequestList",
    val ipp: Int,
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], ipp)
        writer.writeInt(RESPONSE_FIELDS[2], page)
        writer.writeBoolean(RESPONSE_FIELDS[3], hasNextPage)
        // Items are written one object per element in list order. The value?. guard turns a null
        // list into a written null.
        writer.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): TransferRequests {
        return TransferRequests(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            ipp = reader.readInt(RESPONSE_FIELDS[1])!!,
            page = reader.readInt(RESPONSE_FIELDS[2])!!,
            hasNextPage = reader.readBoolean(RESPONSE_FIELDS[3])!!,
            items = reader.readList<Item>(RESPONSE_FIELDS[4]) { reader ->
              reader.readObject<Item> { reader ->
                Item(reader)
              }
            }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<TransferRequests> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("ipp", "ipp", null, false, null),
        ResponseField.forInt("page", "page", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )
    }
  }

  /**
   * The item's own data lives in Fragments. Only __typename is read here directly.
   */
  data class Item(
    val __typename: String = "TransferRequest",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment fields are written into this same writer, so they sit beside __typename in
        // one JSON object rather than under a nested key.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val transferRequestFragment: TransferRequestFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          val transferRequestFragment = this@Fragments.transferRequestFragment.marshaller()
          writer.writeFragment(transferRequestFragment)
        }
      }

      companion object {
        /**
         * No type conditions are given, so readFragment attempts the fragment for every item. The
         * !! below throws if it yields null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              transferRequestFragment =
                  reader.readFragment<TransferRequestFragment>(RESPONSE_FIELDS[0])
                  { reader ->
                    TransferRequestFragment(reader)
                  }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { invoke(it) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Item {
        // Fragments reads from the same reader as the item, because the fragment's fields are
        // spread into the item object.
        return Item(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Must match the operation name in QUERY_DOCUMENT, "query transferRequests".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "transferRequests"
      }
    }

    /**
     * trimMargin strips everything up to each leading "|", and ${'$'} produces a literal dollar
     * sign so Kotlin does not treat the variables as string templates. The minifier then collapses
     * the whitespace. The text contains every fragment reachable from transferRequestFragment,
     * because the spreads nest: simpleMemberFragment, requestShiftFragment, and through
     * requestShiftFragment, breakFragment and resourceShiftFragment. The variable list must stay
     * in step with the argument maps in RESPONSE_FIELDS and with the keys written by the variables
     * object.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
          |query transferRequests(${'$'}organizationId: ID!, ${'$'}query: String, ${'$'}status: RequestStatus, ${'$'}subType: TransferRequestSubType, ${'$'}date: Date, ${'$'}ipp: Int, ${'$'}page: Int) {
          |  organization(id: ${'$'}organizationId) {
          |    __typename
          |    weekDayStart
          |    transferRequests(query: ${'$'}query, status: ${'$'}status, subType: ${'$'}subType, date: ${'$'}date, ipp: ${'$'}ipp, page: ${'$'}page) {
          |      __typename
          |      ipp
          |      page
          |      hasNextPage
          |      items {
          |        __typename
          |        ... transferRequestFragment
          |      }
          |    }
          |  }
          |}
          |fragment transferRequestFragment on TransferRequest {
          |  __typename
          |  id
          |  index
          |  organizationId
          |  status
          |  subType
          |  unread
          |  approvedSuggestionsCount
          |  createdAt
          |  approvedAt
          |  declinedAt
          |  canceledAt
          |  expiredAt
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
          |    ... simpleMemberFragment
          |  }
          |  shift {
          |    __typename
          |    ... requestShiftFragment
          |  }
          |}
          |fragment simpleMemberFragment on Member {
          |  __typename
          |  id
          |  profile {
          |    __typename
          |    fullName
          |    pictureThumbUrl
          |  }
          |}
          |fragment requestShiftFragment on Shift {
          |  __typename
          |  id
          |  startAt
          |  endAt
          |  sameDate
          |  onCall
          |  singleClock
          |  paidBreak
          |  unpaidBreak
          |  reminder
          |  resourcesCount
          |  commentsCount
          |  shouldHideEndAt
          |  duration
          |  organization {
          |    __typename
          |    name
          |  }
          |  site {
          |    __typename
          |    name
          |  }
          |  position {
          |    __typename
          |    name
          |  }
          |  subPosition {
          |    __typename
          |    name
          |  }
          |  breaks {
          |    __typename
          |    ... breakFragment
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
          |fragment resourceShiftFragment on Resource {
          |  __typename
          |  id
          |  no
          |  name
          |}
          """.trimMargin()
      )

    /**
     * Returned by operationId() and used by the request body composer when persisted queries are
     * turned on.
     */
    const val OPERATION_ID: String =
        "06b91f2083cc1a2aa4f2f3562e150b75f6a0f21d8d5512302cc7130f3464f6aa"
  }
}
