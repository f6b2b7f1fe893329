/*
 * Defines a GraphQL query that fetches, for one organization and one leave request, a page of the
 * shifts overlapping that request, and maps the JSON answer into nested data classes. A caller
 * builds the query from two required IDs and optional paging inputs; the variables object turns
 * those inputs into the request body through OperationRequestBodyComposer. Every parse overload
 * funnels into SimpleOperationResponseParser, which builds the tree from responseFieldMapper in
 * the order Data, Organization, LeaveRequest, OverlappingShifts, Item, Fragments. At each level
 * the reader and the marshaller index the same RESPONSE_FIELDS array, so the array order, the
 * field order in the document and both methods must change together.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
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

/**
 * page and ipp default to Input.absent(), which keeps them out of both the variables map and the
 * marshalled input; a defined Input is always written, even when its value is null.
 */
data class LeaveRequestConflictsQuery(
  val organizationId: String,
  val requestId: String,
  val page: Input<Int> = Input.absent(),
  val ipp: Input<Int> = Input.absent()
) : Query<LeaveRequestConflictsQuery.Data, LeaveRequestConflictsQuery.Data, Operation.Variables> {
  companion object {
    /**
     * Returned unchanged by operationId() to identify this operation alongside the document.
     */
    const val OPERATION_ID: String =
        "77e6d16097e2a78dd00bda97455986eda4036afa2f3380d245bd0c881976a233"

    /**
     * Minified once when the companion is initialised and shared by every instance. The fragment
     * definitions must travel in the same document because the items selection spreads
     * shiftSummaryFragment, and that fragment in turn spreads breakFragment, profileFields,
     * resourceShiftFragment and leaveTypeFragment; ShiftSummaryFragment then reads those fields
     * from each item.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query leaveRequestConflicts(${'$'}organizationId: ID!, ${'$'}requestId: ID!, ${'$'}page: Int, ${'$'}ipp: Int) {
          |  organization(id: ${'$'}organizationId) {
          |    __typename
          |    sitesCount
          |    leaveRequest(id: ${'$'}requestId) {
          |      __typename
          |      id
          |      overlappingShifts(page: ${'$'}page, ipp: ${'$'}ipp) {
          |        __typename
          |        totalCount
          |        page
          |        ipp
          |        items {
          |          __typename
          |          ...shiftSummaryFragment
          |        }
          |      }
          |    }
          |  }
          |}
          |fragment shiftSummaryFragment on Shift {
          |  __typename
          |  id
          |  organizationId
          |  date
          |  startAt
          |  endAt
          |  allDay
          |  onCall
          |  sameDate
          |  shouldHideEndAt
          |  confirmed
          |  singleClock
          |  paidBreak
          |  unpaidBreak
          |  breaks {
          |    __typename
          |    ... breakFragment
          |  }
          |  timeOff
          |  leaveValue
          |  paid
          |  reminder
          |  commentsCount
          |  resourcesCount
          |  coworkersCount
          |  premiumEntriesCount
          |  autoClock
          |  recurring
          |  organization {
          |    __typename
          |    sitesCount
          |  }
          |  member {
          |    __typename
          |    id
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
          |    color
          |  }
          |  resources {
          |    __typename
          |    ... resourceShiftFragment
          |  }
          |  leaveType {
          |    __typename
          |    ... leaveTypeFragment
          |  }
          |  open
          |  openQuantity
          |  viewedAt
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
          |fragment leaveTypeFragment on LeaveType {
          |  __typename
          |  id
          |  name
          |  paid
          |}
          """.trimMargin()
        )

    /**
     * Must equal the operation name written after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "leaveRequestConflicts"
      }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Example: requestId "r1", organizationId "o1", page = Input.fromNullable(2) and ipp left
    // absent give a map of organizationId, requestId and page = 2, with no ipp key at all.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      result["requestId"] = requestId
      if (page.defined) {
        result["page"] = page.value
      }
      if (ipp.defined) {
        result["ipp"] = ipp.value
      }
      return result
      }

    // Writes the same keys as valueMap under the same defined checks. Both IDs go through
    // writeCustom with CustomType.ID so the supplied scalar adapters decide how they are encoded.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("organizationId", CustomType.ID, organizationId)
        writer.writeCustom("requestId", CustomType.ID, requestId)
        if (page.defined) {
          writer.writeInt("page", page.value)
        }
        if (ipp.defined) {
          writer.writeInt("ipp", ipp.value)
        }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The other three parse overloads all end here; the parser reads the JSON and hands each data
   * object to responseFieldMapper().
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so they can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so only the default scalar mappings apply to custom types
   * such as ID.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query document and turns off automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    sendQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    sendQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose persisted-query mode and whether the document text is included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    sendQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Data is both the raw and the wrapped type, so the value passes through unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { Data(it) }

  /**
   * organization is null whenever the server returns null for it, since the field is declared
   * nullable.
   */
  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
      }

    companion object {
      /**
       * The argument map ties the id argument to the organizationId variable by name, so the name
       * must match a key written by valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("organization", "organization", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "organizationId"
            )
          ), true, null)
          )

      /**
       * The invoke operator allows Data(reader); the nested organization is read from a child
       * reader scoped to that object.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
            Organization(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
          }
  }

  /**
   * __typename defaults to the schema type name but is overwritten by whatever the response holds.
   */
  data class Organization(
    val __typename: String = "Organization",
    val sitesCount: Int,
    val leaveRequest: LeaveRequest?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], sitesCount)
      writer.writeObject(RESPONSE_FIELDS[2], leaveRequest?.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("sitesCount", "sitesCount", null, false, null),
          ResponseField.forObject("leaveRequest", "leaveRequest", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "requestId"
            )
          ), true, null)
          )

      /**
       * The !! on __typename and sitesCount throws a NullPointerException if the server omits
       * either non-null field.
       */
      operator fun invoke(reader: ResponseReader): Organization = reader.run {
        Organization(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          sitesCount = reader.readInt(RESPONSE_FIELDS[1])!!,
          leaveRequest = reader.readObject<LeaveRequest>(RESPONSE_FIELDS[2]) { reader ->
            LeaveRequest(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { Organization(it) }
          }
  }

  /**
   * id is a custom ID scalar kept as a String.
   */
  data class LeaveRequest(
    val __typename: String = "LeaveRequest",
    val id: String,
    val overlappingShifts: OverlappingShifts?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField, while the array holds
      // plain ResponseField.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[2], overlappingShifts?.marshaller())
      }

    companion object {
      /**
       * The page and ipp arguments are bound by variable name, matching overlappingShifts(page:
       * $page, ipp: $ipp) in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forObject("overlappingShifts", "overlappingShifts", mapOf<String, Any>(
            "page" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "page"
            ),
            "ipp" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "ipp"
            )
          ), true, null)
          )

      operator fun invoke(reader: ResponseReader): LeaveRequest = reader.run {
        LeaveRequest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          overlappingShifts = reader.readObject<OverlappingShifts>(RESPONSE_FIELDS[2]) { reader ->
            OverlappingShifts(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<LeaveRequest> = ResponseFieldMapper { LeaveRequest(it) }
          }
  }

  /**
   * page and ipp hold the values the server reports in the response, which need not be the inputs
   * the caller sent.
   */
  data class OverlappingShifts(
    val __typename: String = "ShiftList",
    val totalCount: Int,
    val page: Int,
    val ipp: Int,
    val items: List<Item>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], totalCount)
      writer.writeInt(RESPONSE_FIELDS[2], page)
      writer.writeInt(RESPONSE_FIELDS[3], ipp)
      // Each item is written as a nested object through its own marshaller, which also emits the
      // fragment fields.
      writer.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("totalCount", "totalCount", null, false, null),
          ResponseField.forInt("page", "page", null, false, null),
          ResponseField.forInt("ipp", "ipp", null, false, null),
          ResponseField.forList("items", "items", null, false, null)
          )

      /**
       * items must be a non-null list with no null elements: the !! on readList and map { it!! }
       * throw otherwise. A list such as [shift, null] fails at the second element.
       */
      operator fun invoke(reader: ResponseReader): OverlappingShifts =
          reader.run {
        OverlappingShifts(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          totalCount = reader.readInt(RESPONSE_FIELDS[1])!!,
          page = reader.readInt(RESPONSE_FIELDS[2])!!,
          ipp = reader.readInt(RESPONSE_FIELDS[3])!!,
          items = reader.readList<Item>(RESPONSE_FIELDS[4]) { reader ->
            reader.readObject<Item> { reader ->
              Item(reader)
            }
          }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<OverlappingShifts> = ResponseFieldMapper { OverlappingShifts(it) }
          }
  }

  /**
   * Holds the shift's typename plus its fragment data; the fields themselves live in fragments.
   */
  data class Item(
    val __typename: String = "Shift",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into the same writer, so the shift fields sit next to
      // __typename in one object rather than nested under a key.
      fragments.marshaller().marshal(writer)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Fragments reads from the same reader as __typename, because the fragment fields sit on the
       * item object itself.
       */
      operator fun invoke(reader: ResponseReader): Item = reader.run {
        Item(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { Item(it) }
          }

    /**
     * Wraps the single fragment this selection spreads; it is the only route to the shift's
     * fields.
     */
    data class Fragments(
      val shiftSummaryFragment: ShiftSummaryFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(shiftSummaryFragment.marshaller())
          }

      companion object {
        /**
         * The fragment entry is keyed on __typename, matching the field the item object carries.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
            )

        /**
         * The !! makes a missing shiftSummaryFragment throw instead of producing an Item without
         * shift data.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            shiftSummaryFragment = reader.readFragment<ShiftSummaryFragment>(RESPONSE_FIELDS[0]) { reader ->
              ShiftSummaryFragment(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
          }
    }
  }
}
