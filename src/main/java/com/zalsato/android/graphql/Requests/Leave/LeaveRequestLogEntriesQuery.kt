/*
 * Defines a GraphQL query that fetches one page of log entries for a leave request in an
 * organization, built on the Apollo Android runtime. The query object holds three variables. It
 * turns them into a request body that carries the full query text, and it passes server responses
 * to a parser that starts at Data's reader. Parsing walks down Data, Organization, LeaveRequest,
 * LogEntries, Item and Member. Each nested class reads its fields by index from its own private
 * RESPONSE_FIELDS array, and its marshaller() writes them back using the same indices. Member's
 * remaining fields come from SimpleMemberFragment, which reads from the same reader.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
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
import org.joda.time.DateTime

/**
 * Equality and hashCode use only organizationId, requestId and page, because only constructor
 * properties take part in a data class's generated members. A default page of Input.absent()
 * leaves the variable out of the request entirely.
 */
data class LeaveRequestLogEntriesQuery(
  val organizationId: String,
  val requestId: String,
  val page: Input<Int> = Input.absent()
) : Query<LeaveRequestLogEntriesQuery.Data, LeaveRequestLogEntriesQuery.Data, Operation.Variables> {
  /**
   * Marked transient, so JVM serialization skips this field. The object reads the outer properties
   * each time it is called, so it keeps no copy of them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Without a page, the map has two entries. With a defined page of 2, it gains a third entry,
    // "page" to 2.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>(
        "organizationId" to organizationId,
        "requestId" to requestId
    ).apply {
      // A defined Input may still hold null, and then the map stores "page" to null. Only an
      // absent Input omits the key.
      if (page.defined) {
        this["page"] = page.value
      }
    }

    // Both IDs are written as the CustomType.ID scalar so that they match the ID! types declared
    // in QUERY_DOCUMENT. The field names must match the $-variable names there.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("organizationId", CustomType.ID, organizationId)
      writer.writeCustom("requestId", CustomType.ID, requestId)
      // This uses the same defined check as valueMap, so the marshalled variables and the value
      // map always agree on whether page is present.
      if (page.defined) {
        writer.writeInt("page", page.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type, so the parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The parser uses this mapper to build Data from the response's top-level object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Every parse overload ends here. The source is parsed against this operation, and field values
   * are read through Data's reader.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh okio Buffer so that the BufferedSource overload can handle
   * them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Builds the request body with the full query text and without automatic persisted queries. Only
   * the scalar adapters can be chosen by the caller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload that lets the caller turn persisted queries on or leave out the query text.
   * In those cases the server must recognise operationId().
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  /**
   * The nullable organization mirrors the nullable organization field in the query, so a response
   * with no matching organization still parses.
   */
  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the organization field's id argument to the organizationId
       * operation variable instead of a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
          "organization", "organization", mapOf<String, Any>("id" to mapOf<String, Any>(
          "kind" to "Variable", "variableName" to "organizationId")), true, null))

      /**
       * The nested Organization is built only when the reader finds an object at that field.
       * Otherwise organization stays null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(organization = readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
            Organization(reader)
        })
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * The __typename default only applies when an instance is built by hand. Parsing always takes
   * the value from the response.
   */
  data class Organization(
    val __typename: String = "Organization",
    val leaveRequest: LeaveRequest?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], leaveRequest?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forObject("leaveRequest",
          "leaveRequest", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "requestId")), true, null))

      operator fun invoke(reader: ResponseReader): Organization = reader.run {
        // The !! throws if __typename is missing, while a missing leaveRequest is accepted as
        // null.
        Organization(__typename = readString(RESPONSE_FIELDS[0])!!, leaveRequest =
            readObject<LeaveRequest>(RESPONSE_FIELDS[1]) { reader ->
            LeaveRequest(reader)
        })
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class LeaveRequest(
    val __typename: String = "LeaveRequest",
    val logEntries: LogEntries?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], logEntries?.marshaller())
    }

    companion object {
      /**
       * The page argument of logEntries is bound to the page variable. When that variable was left
       * out, the server receives no page value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forObject("logEntries",
          "logEntries", mapOf<String, Any>("page" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "page")), true, null))

      operator fun invoke(reader: ResponseReader): LeaveRequest = reader.run {
        LeaveRequest(__typename = readString(RESPONSE_FIELDS[0])!!, logEntries =
            readObject<LogEntries>(RESPONSE_FIELDS[1]) { reader ->
            LogEntries(reader)
        })
      }

      fun Mapper(): ResponseFieldMapper<LeaveRequest> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Describes one page of entries. ipp, page and hasNextPage are all required, so any of them
   * missing makes parsing throw.
   */
  data class LogEntries(
    val __typename: String = "LogEntriesLeaveRequestList",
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
      // Every item is written as a nested object through its own marshaller. A null list writes no
      // elements.
      writer.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forInt("ipp", "ipp",
          null, false, null), ResponseField.forInt("page", "page", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forList("items", "items", null, false, null))

      operator fun invoke(reader: ResponseReader): LogEntries = reader.run {
        // The chain of !! operators and map { it!! } means that a null list or any null element
        // throws. An empty list gives an empty items.
        LogEntries(__typename = readString(RESPONSE_FIELDS[0])!!, ipp = readInt(RESPONSE_FIELDS[1])!!,
            page = readInt(RESPONSE_FIELDS[2])!!, hasNextPage = readBoolean(RESPONSE_FIELDS[3])!!, items =
            readList<Item>(RESPONSE_FIELDS[4]) { reader ->
            reader.readObject<Item> { reader ->
              Item(reader)
            }
        }!!.map { it!! })
      }

      fun Mapper(): ResponseFieldMapper<LogEntries> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * id and createdAt are custom scalars, read through the scalar type adapters passed to parse.
   * createdAt therefore depends on an adapter for CustomType.DATETIME that yields a DateTime.
   */
  data class Item(
    val __typename: String = "LeaveRequestLogEntry",
    val id: String,
    val createdAt: DateTime,
    val message: String,
    val member: Member
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The casts work because the fields at indices 1 and 2 were created with forCustomType.
      // Reordering the RESPONSE_FIELDS array would break them.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, createdAt)
      writer.writeString(RESPONSE_FIELDS[3], message)
      writer.writeObject(RESPONSE_FIELDS[4], member.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forCustomType("id",
          "id", null, false, CustomType.ID, null), ResponseField.forCustomType("createdAt",
          "createdAt", null, false, CustomType.DATETIME, null), ResponseField.forString("message",
          "message", null, false, null), ResponseField.forObject("member", "member", null, false,
          null))

      operator fun invoke(reader: ResponseReader): Item = reader.run {
        // All five fields are required, and a missing value at any of them makes this throw.
        Item(__typename = readString(RESPONSE_FIELDS[0])!!, id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!, createdAt =
            readCustomType<DateTime>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!, message = readString(RESPONSE_FIELDS[3])!!, member =
            readObject<Member>(RESPONSE_FIELDS[4]) { reader ->
            Member(reader)
        }!!)
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Member keeps only its typename. Everything else is reached through
   * fragments.simpleMemberFragment.
   */
  data class Member(
    val __typename: String = "Member",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes its fields into the same writer, so they end up flattened into the
      // member object rather than nested.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val simpleMemberFragment: SimpleMemberFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(simpleMemberFragment.marshaller())
      }

      companion object {
        /**
         * The fragment is read through this field, which is keyed on __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! makes parsing throw if readFragment yields no fragment.
          Fragments(simpleMemberFragment = readFragment<SimpleMemberFragment>(RESPONSE_FIELDS[0]) { reader ->
              SimpleMemberFragment(reader)
          }!!)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }
      }
    }

    companion object {
      /**
       * Only index 0 is read, in invoke below. The second entry is never used by this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forString("__typename",
          "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Member = reader.run {
        // Fragments reads from the same reader as Member. That is why it sees the member's own
        // fields.
        Member(__typename = readString(RESPONSE_FIELDS[0])!!, fragments = Fragments(reader))
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "2934d525dd8e59b0456f658b62dd162b18bb4d894572f9ce17427656e77de1c1"

    /**
     * ${'$'} puts literal dollar signs into the Kotlin string. trimMargin removes everything up to
     * the leading pipes, and minify then compacts the text before it is sent. The fragment
     * definition has to be in the same document because the query spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query leaveRequestLogEntries(${'$'}organizationId: ID!, ${'$'}requestId: ID!, ${'$'}page: Int) {
        |  organization(id: ${'$'}organizationId) {
        |    __typename
        |    leaveRequest(id: ${'$'}requestId) {
        |      __typename
        |      logEntries(page: ${'$'}page) {
        |        __typename
        |        ipp
        |        page
        |        hasNextPage
        |        items {
        |          __typename
        |          id
        |          createdAt
        |          message
        |          member {
        |            __typename
        |            ... simpleMemberFragment
        |          }
        |        }
        |      }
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
        """.trimMargin()
    )

    /**
     * name() returns the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "leaveRequestLogEntries"
    }
  }
}
