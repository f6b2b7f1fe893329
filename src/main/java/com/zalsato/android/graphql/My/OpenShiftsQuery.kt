/*
 * Fetches one page of open shifts for a member of an organization through the signed-in user,
 * optionally filtered by date and page. The constructor values become request variables through
 * the variables object, which both valueMap and marshaller read. composeRequestBody sends them
 * with QUERY_DOCUMENT. The parse overloads turn a response body into Data through
 * responseFieldMapper. Reading goes Data to Me, then Member, OpenShifts, Item and Fragments, and
 * each level reads its fields by index from its own RESPONSE_FIELDS array.
 */
package com.zalsato.android.graphql.My

import com.zalsato.android.graphql.fragment.OpenShiftFragment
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
import org.joda.time.LocalDate

/**
 * date and page default to Input.absent(), so a caller who skips them sends no such variable at
 * all, which differs from sending an explicit null.
 */
data class OpenShiftsQuery(
  val organizationId: String,
  val date: Input<LocalDate> = Input.absent(),
  val page: Input<Int> = Input.absent()
) : Query<OpenShiftsQuery.Data, OpenShiftsQuery.Data, Operation.Variables> {
  /**
   * Marked transient so this anonymous object is left out of Java serialization. It reads the
   * outer vals each time it is called, so it has no state of its own.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // organizationId is always present. For example, OpenShiftsQuery("org1", page =
    // Input.fromNullable(2)) gives {organizationId=org1, page=2}, with no date key.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      // The defined check keeps absent inputs out of the map. An input that is defined but null
      // still adds its key, with a null value.
      if (date.defined) {
        result["date"] = date.value
      }
      if (page.defined) {
        result["page"] = page.value
      }
      return result
    }

    // Writes the same keys as valueMap under the same defined checks, so the two must be changed
    // together. Custom scalars go through CustomType so the ScalarTypeAdapters passed to
    // composeRequestBody can encode the ID and the joda LocalDate.
    override fun marshaller(): InputFieldMarshaller = 
      InputFieldMarshaller { writer ->
        writer.writeCustom("organizationId", CustomType.ID, organizationId)
        if (date.defined) {
          writer.writeCustom("date", CustomType.DATE, date.value)
        }
        if (page.defined) {
          writer.writeInt("page", page.value)
        }
      }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Both data type parameters are Data, so wrapping returns the value unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the root of the reading chain. Data.invoke reads "me", and each nested invoke reads
   * one level further down.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString and no-adapter overloads all end in the first parse. The forms without adapters
   * use ScalarTypeAdapters.DEFAULT, which suits only custom scalars that the default adapters can
   * decode.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Both fixed overloads send the full query text without persisted-query hashing, and differ only
   * in which scalar adapters encode the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  /**
   * Lets the caller choose the persisted-query mode, in which the request can carry OPERATION_ID
   * and may leave out the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Holds the "me" object. member is nullable, so callers must expect a null member.
   */
  data class Me(
    val __typename: String = "User",
    val member: Member?
  ) {
    /**
     * Writes the fields in the same order and at the same indexes as RESPONSE_FIELDS. A null
     * member writes a null object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], member?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map binds the member field's organizationId argument to the operation
       * variable of the same name. It must match QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("member", "member",
        mapOf<String, Any>(
          "organizationId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "organizationId"
          )
        ), true, null)
      )

      fun invoke(reader: ResponseReader): Me {
        // The !! throws a NullPointerException if the response lacks __typename.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val member = reader.readObject<Member>(RESPONSE_FIELDS[1]) { reader ->
          Member.invoke(reader)
        }
        return Me(
          __typename = __typename,
          member = member
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Carries the openShifts list. It is null when the response gives no value for that field.
   */
  data class Member(
    val __typename: String = "Member",
    val openShifts: OpenShifts?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], openShifts?.marshaller())
      }
    }

    companion object {
      /**
       * Binds openShifts' date and page arguments to the operation variables that valueMap may
       * leave out.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("openShifts", "openShifts",
        mapOf<String, Any>(
          "date" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "date"
          ),
          "page" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "page"
          )
        ), true, null)
      )

      fun invoke(reader: ResponseReader): Member {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val openShifts = reader.readObject<OpenShifts>(RESPONSE_FIELDS[1]) { reader ->
          OpenShifts.invoke(reader)
        }
        return Member(
          __typename = __typename,
          openShifts = openShifts
        )
      }

      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * One page of results. hasNextPage tells the caller whether to ask again with page + 1.
   */
  data class OpenShifts(
    val __typename: String = "ShiftList",
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], page)
        writer.writeBoolean(RESPONSE_FIELDS[2], hasNextPage)
        // Each item is written through its own marshaller. The list itself is required, so the
        // null-safe call only guards the writer's callback type.
        writer.writeList(RESPONSE_FIELDS[3], items) { list, listItemWriter ->
          list?.forEach {
            listItemWriter.writeObject(it.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("page", "page", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      /**
       * page and hasNextPage are required, and the !! throws if the response leaves either one
       * null.
       */
      fun invoke(reader: ResponseReader): OpenShifts {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val page = reader.readInt(RESPONSE_FIELDS[1])!!
        val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[2])!!
        // The outer !! rejects a missing list, and map { it!! } throws on any null element. An
        // empty list passes and gives items = [].
        val items = reader.readList<Item>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Item> {
            Item.invoke(it)
          }
        }!!.map { it!! }
        return OpenShifts(
          __typename = __typename,
          page = page,
          hasNextPage = hasNextPage,
          items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<OpenShifts> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * The shift's own fields are not kept here. They live in fragments.openShiftFragment.
   */
  data class Item(
    val __typename: String = "Shift",
    val fragments: Fragments
  ) {
    /**
     * The fragment is written into the same writer rather than as a nested object, so its fields
     * sit beside __typename, as they do in the response.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun invoke(reader: ResponseReader): Item {
        // Reads the typename first, then hands the same reader to Fragments, which reads the
        // shift's fields from this same object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Item(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper {
        invoke(it)
      }
    }

    /**
     * Wraps the single openShiftFragment spread that each item carries.
     */
    data class Fragments(
      val openShiftFragment: OpenShiftFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(openShiftFragment.marshaller())
        }
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename with no type conditions, so the fragment is
         * read for any item.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun invoke(reader: ResponseReader): Fragments {
          // The !! requires the fragment to be read. If it comes back null, parsing fails with a
          // NullPointerException.
          val openShiftFragment = reader.readFragment<OpenShiftFragment>(RESPONSE_FIELDS[0]) {
            OpenShiftFragment.invoke(it)
          }!!
          return Fragments(
            openShiftFragment = openShiftFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * The root result. me is required, so a null "me" makes invoke throw rather than return partial
   * data.
   */
  data class Data(
    val me: Me
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, false, null)
      )

      fun invoke(reader: ResponseReader): Data {
        val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me.invoke(reader)
        }!!
        return Data(
          me = me
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * Used as the query's identifier when persisted queries are turned on in composeRequestBody.
     * It must be changed whenever QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String = "0ebfdf28f6e048a18b7d72a99ecba3326a943739709a95530156b4d4a6cc534e"

    /**
     * The ${'$'} pieces yield a literal $ inside the raw string, and trimMargin strips the leading
     * bars before minify compacts the text. The breakFragment and resourceShiftFragment
     * definitions must stay, because openShiftFragment spreads them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query openShifts(${'$'}organizationId: ID!, ${'$'}date: Date, ${'$'}page: Int) {
      |  me {
      |    __typename
      |    member(organizationId: ${'$'}organizationId) {
      |      __typename
      |      openShifts(date: ${'$'}date, page: ${'$'}page) {
      |        __typename
      |        page
      |        hasNextPage
      |        items {
      |          __typename
      |          ... openShiftFragment
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment openShiftFragment on Shift {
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
      |  open
      |  date
      |  premiumEntriesCount
      |  autoClock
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
      |    color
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
     * Must match the operation name in QUERY_DOCUMENT, "openShifts".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "openShifts"
    }
  }
}
