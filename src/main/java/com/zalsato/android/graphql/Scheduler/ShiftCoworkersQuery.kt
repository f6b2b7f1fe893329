/*
 * Builds the shiftCoworkers GraphQL query and parses its response. The constructor values become
 * request variables. composeRequestBody sends those variables together with the minified query
 * document. parse turns the JSON reply into the nested chain Data → Organization → Shift →
 * CoworkerShifts → Item → Fragments. Each nested class pairs a companion RESPONSE_FIELDS array
 * with an invoke reader and a marshaller, and both walk the fields in the same index order. That
 * shared order must be kept in step whenever a field is added or moved.
 */
package com.zalsato.android.graphql.Scheduler

import com.zalsato.android.graphql.fragment.ShowShiftCoworkersFragment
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import org.intellij.lang.annotations.Language

/**
 * Takes two required IDs and an optional page. Because it is a data class, two queries built with
 * equal arguments compare equal.
 */
data class ShiftCoworkersQuery(
  val organizationId: String,
  val shiftId: String,
  val page: Input<Int> = Input.absent()
) : Query<ShiftCoworkersQuery.Data, ShiftCoworkersQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // page goes in only when defined, so Input.absent() yields a two-entry map with no page key at
    // all. A defined page whose value is null is put in as null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
      it.put("organizationId", organizationId)
      it.put("shiftId", shiftId)
      if (page.defined) {
        it.put("page", page.value)
      }
    }

    // The IDs go through writeCustom with CustomType.ID, so the adapter registered for ID decides
    // how they are encoded. page uses the same defined check as valueMap, so the map and the
    // marshalled form never disagree about its presence.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer -> run {
        writer.writeCustom("organizationId", CustomType.ID, this@ShiftCoworkersQuery.organizationId)
        writer.writeCustom("shiftId", CustomType.ID, this@ShiftCoworkersQuery.shiftId)
        if (page.defined) {
          writer.writeInt("page", page.value)
        }
      }
    }
  }

  /**
   * Returns the constant unchanged. The request composer uses it only when composeRequestBody is
   * called with autoPersistQueries set to true.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The operation's raw data type and its wrapped data type are both Data, so no wrapping is
   * needed.
   */
  override fun wrapData(data: ShiftCoworkersQuery.Data?): ShiftCoworkersQuery.Data? = data

  /**
   * This is the root mapper the parser starts from. It hands the whole response reader to
   * Data.invoke, which then reads each nested level in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<ShiftCoworkersQuery.Data> =
      ShiftCoworkersQuery.Data.Mapper()

  /**
   * Every other parse overload ends here: a ByteString is first copied into a Buffer, and the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<ShiftCoworkersQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<ShiftCoworkersQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<ShiftCoworkersQuery.Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<ShiftCoworkersQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and no persisted-query marker, while the caller still chooses the
   * scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Same as the overload above but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller switch persisted queries on or drop the query text. Those flags are passed
   * straight to the composer.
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

  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null organization is written as a null object rather than being skipped.
      writer -> writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors organization(id: $organizationId) in the document. The variable
       * is stored as a kind/variableName pair, not as its value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("organization", "organization", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "organizationId")), true, null)
      )

      /**
       * readObject gives null when the field is null, which is why organization is nullable here.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
        Organization(reader)
      }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
          Data(responseReader)
      }
    }
  }

  data class Organization(
    val __typename: String = "Organization",
    val shift: Shift?
  ) {
    /**
     * Writes __typename first and then shift, matching the index order of RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> run {
        writer.writeString(RESPONSE_FIELDS[0], this@Organization.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], shift?.marshaller())
      }
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is shift. The shift argument refers to the shiftId
       * variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("shift", "shift", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "shiftId")), true, null)
      )

      /**
       * The __typename default is never used when reading: the value comes from the response, and
       * a missing one throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Organization = Organization(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          shift = reader.readObject<Shift>(RESPONSE_FIELDS[1]) { reader ->
        Shift(reader)
      }
      )

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper { responseReader ->
          Organization(responseReader)
      }
    }
  }

  data class Shift(
    val __typename: String = "Shift",
    val coworkerShifts: CoworkerShifts?
  ) {
    /**
     * A null shift is written as a null object, just as Data does for organization.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> run {
        writer.writeString(RESPONSE_FIELDS[0], this@Shift.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], coworkerShifts?.marshaller())
      }
    }

    companion object {
      /**
       * The page argument refers to the page variable, which may have been left out of the request
       * entirely.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("coworkerShifts", "coworkerShifts", mapOf<String, Any>("page" to mapOf<String, Any>("kind" to "Variable", "variableName" to "page")), true, null)
      )

      /**
       * Only __typename is required. A null coworkerShifts stays null and does not fail the parse.
       */
      operator fun invoke(reader: ResponseReader): Shift = Shift(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          coworkerShifts = reader.readObject<CoworkerShifts>(RESPONSE_FIELDS[1]) { reader ->
        CoworkerShifts(reader)
      }
      )

      fun Mapper(): ResponseFieldMapper<Shift> = ResponseFieldMapper { responseReader ->
          Shift(responseReader)
      }
    }
  }

  /**
   * One page of coworker shifts. page, hasNextPage and items are all non-null.
   */
  data class CoworkerShifts(
    val __typename: String = "ShiftList",
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> run {
        writer.writeString(RESPONSE_FIELDS[0], this@CoworkerShifts.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@CoworkerShifts.page)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@CoworkerShifts.hasNextPage)
        // Each item is written through its own marshaller, which in turn writes the fragment's
        // fields.
        writer.writeList(RESPONSE_FIELDS[3], this@CoworkerShifts.items) { value, listItemWriter -> value?.forEach {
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
       * Every !! makes a missing value fail the whole parse. For example, items [a, null] throws
       * on the second element through map { it!! }, and a null items list throws before the map
       * runs.
       */
      operator fun invoke(reader: ResponseReader): CoworkerShifts = CoworkerShifts(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          page = reader.readInt(RESPONSE_FIELDS[1])!!,
          hasNextPage = reader.readBoolean(RESPONSE_FIELDS[2])!!,
          items = reader.readList<Item>(RESPONSE_FIELDS[3]) { reader ->
        reader.readObject<Item> { reader ->
          Item(reader)
        }
      }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<CoworkerShifts> = ResponseFieldMapper { responseReader ->
          CoworkerShifts(responseReader)
      }
    }
  }

  /**
   * Holds only __typename plus the fragment data. The shift's actual fields live in
   * ShowShiftCoworkersFragment.
   */
  data class Item(
    val __typename: String = "Shift",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> run {
        writer.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
        // The fragment writes into the same writer, so its fields sit at the item's level instead
        // of inside a nested object.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments reads from the same reader as the item, because spread fragment fields share the
       * item's JSON object.
       */
      operator fun invoke(reader: ResponseReader): Item = Item(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { responseReader ->
          Item(responseReader)
      }
    }

    data class Fragments(
      val showShiftCoworkersFragment: ShowShiftCoworkersFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer -> run {
          writer.writeFragment(showShiftCoworkersFragment.marshaller())
        }
      }

      companion object {
        /**
         * forFragment is given no type conditions here, so the fragment read below is not filtered
         * by type.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! means a null result from readFragment throws rather than producing an Item
          // without fragment data.
          val showShiftCoworkersFragment = reader.readFragment<ShowShiftCoworkersFragment>(RESPONSE_FIELDS[0]) { reader ->
            ShowShiftCoworkersFragment(reader)
          }!!
          return Fragments(showShiftCoworkersFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
            Fragments(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Returned as-is by operationId().
     */
    const val OPERATION_ID: String =
        "a831eb6f1ed4840b504f3d03412aebb842b39249c97916fef59aeace6583d779"

    @Language("GraphQL")
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
          |query shiftCoworkers(${'$'}organizationId: ID!, ${'$'}shiftId: ID!, ${'$'}page: Int) {
          |  organization(id: ${'$'}organizationId) {
          |    __typename
          |    shift(id: ${'$'}shiftId) {
          |      __typename
          |      coworkerShifts(page: ${'$'}page) {
          |        __typename
          |        page
          |        hasNextPage
          |        items {
          |          __typename
          |          ... showShiftCoworkersFragment
          |        }
          |      }
          |    }
          |  }
          |}
          |fragment showShiftCoworkersFragment on Shift {
          |  __typename
          |  id
          |  organizationId
          |  date
          |  startAt
          |  endAt
          |  timeOff
          |  allDay
          |  onCall
          |  sameDate
          |  shouldHideEndAt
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
          |}
          |fragment profileFields on Member {
          |  __typename
          |  profile {
          |    __typename
          |    fullName
          |    pictureThumbUrl
          |  }
          |}
          """.trimMargin()
    )

    /**
     * Matches the operation name declared in the query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "shiftCoworkers"
    }
  }
}
