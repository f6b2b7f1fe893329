package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.fragment.MemberRequestFragment
import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forBoolean
import com.apollographql.apollo.api.ResponseField.Companion.forFragment
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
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
 * organizationId and memberId are required IDs. page, query and type default to absent and are
 * sent only when defined.
 */
data class MyRequestsQuery(
  val organizationId: String,
  val memberId: String,
  val page: Input<Int> = Input.absent(),
  val query: Input<String> = Input.absent(),
  val type: Input<String> = Input.absent()
) : Query<MyRequestsQuery.Data, MyRequestsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      result["memberId"] = memberId
      // An absent Input leaves the key out of the map entirely. A defined Input whose value is
      // null is sent as an explicit null. Keeping the three filters as Input is what keeps these
      // two cases apart.
      if (page.defined) {
        result["page"] = page.value
      }
      if (query.defined) {
        result["query"] = query.value
      }
      if (type.defined) {
        result["type"] = type.value
      }
      return result
    }

    // Fields are written in the same order and under the same defined checks as valueMap, so both
    // views of the variables agree. The two IDs go through CustomType.ID, so a ScalarTypeAdapters
    // mapping for ID applies to them.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("organizationId", CustomType.ID, organizationId)
      writer.writeCustom("memberId", CustomType.ID, memberId)
      if (page.defined) {
        writer.writeInt("page", page.value)
      }
      if (query.defined) {
        writer.writeString("query", query.value)
      }
      if (type.defined) {
        writer.writeString("type", type.value)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into a fresh okio Buffer, so it goes through the same streaming
   * parser as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full document and never a persisted-query id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, but using ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose whether to send the document, the persisted-query form, or both.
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
   * Data serves as both the parsed and the wrapped type, so wrapping returns it unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  data class Member(
    val __typename: String = "Member",
    val requests: Requests
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], requests.marshaller())
    }

    companion object {
      /**
       * Each argument points to an operation variable by name, not to a value. Renaming a variable
       * in QUERY_DOCUMENT must be mirrored here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forObject(
          "requests",
          "requests",
          mapOf<String, Any?>(
            "page" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "page"
            ),
            "query" to mapOf<String, Any?>(
              "kind" to "Variable", 
              "variableName" to "query"
            ),
            "type" to mapOf<String, Any?>(
              "kind" to "Variable", 
              "variableName" to "type"
            )
          ),
          false,
          null
        )
      )

      /**
       * Reads fields in RESPONSE_FIELDS order. __typename and requests are both required.
       */
      operator fun invoke(reader: ResponseReader): Member {
        // Each !! turns a null from the server into a NullPointerException during parsing. Only
        // fields built with the optional flag (the fourth argument) set to true may come back
        // null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val requests = reader.readObject<Requests>(RESPONSE_FIELDS[1]) { reader ->
          Requests.invoke(reader)
        }!!

        return Member(
          __typename,
          requests
        )
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper.invoke {
        Member.invoke(it)
      }
    }
  }

  data class Organization(
    val __typename: String = "Organization",
    val offerRequestsEnabled: Boolean,
    val swapRequestsEnabled: Boolean,
    val member: Member?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], offerRequestsEnabled)
      writer.writeBoolean(RESPONSE_FIELDS[2], swapRequestsEnabled)
      writer.writeObject(RESPONSE_FIELDS[3], member?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forBoolean("offerRequestsEnabled", "offerRequestsEnabled", null, false, null),
        forBoolean("swapRequestsEnabled", "swapRequestsEnabled", null, false, null),
        forObject(
          "member",
          "member",
          mapOf<String, Any?>("id" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "memberId"
          )),
          true,
          null
        )
      )

      /**
       * The two Boolean flags are required, while member may be null.
       */
      operator fun invoke(reader: ResponseReader): Organization {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val offerRequestsEnabled = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val swapRequestsEnabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
        // member is declared optional, so a null member from the server still yields an
        // Organization, with member set to null.
        val member = reader.readObject<Member>(RESPONSE_FIELDS[3]) { reader ->
          Member.invoke(reader)
        }

        return Organization(
          __typename,
          offerRequestsEnabled,
          swapRequestsEnabled,
          member
        )
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper.invoke {
        Organization.invoke(it)
      }
    }
  }

  /**
   * NeedingActionRequest, OtherRequest and AwaitingActionRequest have the same shape. Each wraps
   * one MemberRequestFragment for its own list in Requests.
   */
  data class NeedingActionRequest(
    val __typename: String = "MemberRequest",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into the same writer as the parent's __typename, which
      // flattens them into one object. This matches how invoke reads them back.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val memberRequestFragment: MemberRequestFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(memberRequestFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws if no fragment is produced, so every list item must carry the
          // MemberRequest fields. forFragment has no type conditions here, so the read is always
          // attempted.
          val memberRequestFragment = reader.readFragment<MemberRequestFragment>(RESPONSE_FIELDS[0]) { reader ->
            MemberRequestFragment.invoke(reader)
          }!!

          return Fragments(
            memberRequestFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments.invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then the fragment fields from the same object.
       */
      operator fun invoke(reader: ResponseReader): NeedingActionRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragment fields sit on the same response object as __typename, so the fragment is read
        // from this same reader rather than from a nested object.
        val fragments = Fragments.invoke(reader)

        return NeedingActionRequest(
          __typename,
          fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<NeedingActionRequest> = ResponseFieldMapper.invoke {
        NeedingActionRequest.invoke(it)
      }
    }
  }

  data class OtherRequest(
    val __typename: String = "MemberRequest",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val memberRequestFragment: MemberRequestFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(memberRequestFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val memberRequestFragment = reader.readFragment<MemberRequestFragment>(RESPONSE_FIELDS[0]) { reader ->
            MemberRequestFragment.invoke(reader)
          }!!

          return Fragments(
            memberRequestFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments.invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OtherRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return OtherRequest(
          __typename,
          fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<OtherRequest> = ResponseFieldMapper.invoke {
        OtherRequest.invoke(it)
      }
    }
  }

  data class AwaitingActionRequest(
    val __typename: String = "MemberRequest",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val memberRequestFragment: MemberRequestFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(memberRequestFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val memberRequestFragment = reader.readFragment<MemberRequestFragment>(RESPONSE_FIELDS[0]) { reader ->
            MemberRequestFragment.invoke(reader)
          }!!

          return Fragments(
            memberRequestFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments.invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AwaitingActionRequest {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return AwaitingActionRequest(
          __typename,
          fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AwaitingActionRequest> = ResponseFieldMapper.invoke {
        AwaitingActionRequest.invoke(it)
      }
    }
  }

  /**
   * ipp, page and hasNextPage are required and fail parsing when null. Each of the three lists may
   * be null as a whole.
   */
  data class Requests(
    val __typename: String = "MemberRequests",
    val ipp: Int,
    val page: Int,
    val hasNextPage: Boolean,
    val awaitingActionRequests: List<AwaitingActionRequest>?,
    val needingActionRequests: List<NeedingActionRequest>?,
    val otherRequests: List<OtherRequest>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], ipp)
      writer.writeInt(RESPONSE_FIELDS[2], page)
      writer.writeBoolean(RESPONSE_FIELDS[3], hasNextPage)
      // A null list is written as null; values?.forEach then does nothing.
      writer.writeList(RESPONSE_FIELDS[4], awaitingActionRequests) { values, listItemWriter ->
        values?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[5], needingActionRequests) { values, listItemWriter ->
        values?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[6], otherRequests) { values, listItemWriter ->
        values?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }

    companion object {
      /**
       * marshaller and invoke address these entries by index. Inserting or reordering a field
       * means renumbering both of them.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forInt("ipp", "ipp", null, false, null),
        forInt("page", "page", null, false, null),
        forBoolean("hasNextPage", "hasNextPage", null, false, null),
        forList("awaitingActionRequests", "awaitingActionRequests", null, true, null),
        forList("needingActionRequests", "needingActionRequests", null, true, null),
        forList("otherRequests", "otherRequests", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Requests {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ipp = reader.readInt(RESPONSE_FIELDS[1])!!
        val page = reader.readInt(RESPONSE_FIELDS[2])!!
        val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[3])!!
        // A null list stays null. A null element inside a list fails the !! and aborts parsing of
        // the whole response.
        val awaitingActionRequests = reader.readList<AwaitingActionRequest>(RESPONSE_FIELDS[4]) { listReader ->
          listReader.readObject<AwaitingActionRequest> { reader ->
            AwaitingActionRequest.invoke(reader)
          }
        }?.map { it!! }

        val needingActionRequests = reader.readList<NeedingActionRequest>(RESPONSE_FIELDS[5]) { listReader ->
          listReader.readObject<NeedingActionRequest> { reader ->
            NeedingActionRequest.invoke(reader)
          }
        }?.map { it!! }

        val otherRequests = reader.readList<OtherRequest>(RESPONSE_FIELDS[6]) { listReader ->
          listReader.readObject<OtherRequest> { reader ->
            OtherRequest.invoke(reader)
          }
        }?.map { it!! }

        return Requests(
          __typename,
          ipp,
          page,
          hasNextPage,
          awaitingActionRequests,
          needingActionRequests,
          otherRequests
        )
      }

      fun Mapper(): ResponseFieldMapper<Requests> = ResponseFieldMapper.invoke {
        Requests.invoke(it)
      }
    }
  }

  /**
   * Root of the response. The organization is looked up by the organizationId variable.
   */
  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forObject(
          "organization",
          "organization",
          mapOf<String, Any?>("id" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "organizationId"
          )),
          true,
          null
        )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // organization is declared optional, so a null organization parses to Data(null) instead
        // of failing.
        val organization = reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
          Organization.invoke(reader)
        }

        return Data(
          organization
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data.invoke(it)
      }
    }
  }

  companion object {
    /**
     * Identifies this exact QUERY_DOCUMENT. Any edit to the document text leaves this id out of
     * step with it.
     */
    const val OPERATION_ID: String = 
        "79c6089cbb169a709e3333e7a09674b1d0cdde89c7886036c998e61632ecccdf"

    /**
     * ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string template.
     * trimMargin drops the leading "|" prefixes, and the minifier then compacts the text. Every
     * fragment used by a spread must be defined in this text, since the document is sent as a
     * whole.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query myRequests(${'$'}organizationId: ID!, ${'$'}memberId: ID!, ${'$'}page: Int, ${'$'}query: String, ${'$'}type: String) {
      |  organization(id: ${'$'}organizationId) {
      |    __typename
      |    offerRequestsEnabled
      |    swapRequestsEnabled
      |    member(id: ${'$'}memberId) {
      |      __typename
      |      requests(page: ${'$'}page, query: ${'$'}query, type: ${'$'}type) {
      |        __typename
      |        ipp
      |        page
      |        hasNextPage
      |        awaitingActionRequests {
      |          __typename
      |          ... memberRequestFragment
      |        }
      |        needingActionRequests {
      |          __typename
      |          ... memberRequestFragment
      |        }
      |        otherRequests {
      |          __typename
      |          ... memberRequestFragment
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment memberRequestFragment on MemberRequest {
      |  __typename
      |  ... on Request {
      |    id
      |    index
      |    status
      |    type
      |    unread
      |    organizationId
      |  }
      |  ... on LeaveRequest {
      |    startAt
      |    startDate
      |    endAt
      |    endDate
      |    allDay
      |    multipleDays
      |    leaveTypeId
      |    commentsCount
      |    member {
      |      __typename
      |      ... simpleMemberFragment
      |    }
      |  }
      |  ... on MemberOpenShiftRequest {
      |    shift {
      |      __typename
      |      ... requestShiftFragment
      |    }
      |  }
      |  ... on MemberTransferRequest {
      |    subType
      |    member {
      |      __typename
      |      ... simpleMemberFragment
      |    }
      |    shift {
      |      __typename
      |      ... requestShiftFragment
      |    }
      |  }
      |}
      |fragment simpleMemberFragment on Member {
      |  __typename
      |  id
      |  profile {
      |    __typename
      |    fullName
      |    fullNameShort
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
      |    sitesCount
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
     * Must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "myRequests"
    }
  }
}
