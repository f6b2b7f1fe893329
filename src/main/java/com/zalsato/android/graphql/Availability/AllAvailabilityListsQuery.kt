/*
 * Describes a single GraphQL query that fetches one member of an organization together with five
 * filtered views of their availability lists, and maps the JSON reply into typed Kotlin objects. A
 * caller builds the query with an organization id; the variables object feeds that id into the
 * request body, and the parse methods hand the reply to a reader that walks from Data to Member to
 * each list type. Four of the list types carry the shared list fragment. The approved view carries
 * only a count. Each type pairs a companion invoke, which reads fields in the order of its
 * RESPONSE_FIELDS array, with a marshaller that writes them back in that same order.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.fragment.AvailabilityListListFragment
import com.zalsato.android.graphql.type.CustomType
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come only from organizationId, because the variables property is declared
 * in the body and not in the constructor; two queries for the same organization compare equal.
 */
data class AllAvailabilityListsQuery(
    val organizationId: String
) : Query<AllAvailabilityListsQuery.Data, AllAvailabilityListsQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization; the anonymous object captures the enclosing instance and reads
   * organizationId from it on each call, so it always reflects this query's id.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "organizationId" must match the variableName referenced in Data.RESPONSE_FIELDS, or
    // the member field's argument cannot be resolved from the variables.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("organizationId", organizationId)
    }

    // Writes the id as a plain string even though the query declares it as ID!, since the schema's
    // ID scalar travels as a JSON string.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("organizationId", organizationId)
        }
      }
    }
  }

  /**
   * Returns the minified document built once in the companion, so every call yields the same text.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for reading a reply: the reader is positioned on the top-level data object and
   * Data.invoke descends from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  /**
   * Every parse overload ends here; the shared parser takes this operation so it can use
   * responseFieldMapper to build Data from the source.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so the ByteString path reuses the streaming parser
   * without a separate code path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, which is enough here because the only custom scalar read is
   * the member id as a String.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and turns off automatic persisted queries, matching the no-argument
   * overload but with caller-supplied scalar adapters.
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
   * The only overload that lets the caller turn off sending the document text or turn on
   * persisted-query mode.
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
   * Identity mapping, because the query declares Data both as its raw data type and as the wrapped
   * type it hands back.
   */
  override fun wrapData(data: Data): Data = data

  /**
   * The member object; activeLists through declinedCanceledLists all come from the same
   * availabilityLists field queried with different type arguments, told apart by alias.
   */
  data class Member(
    val __typename: String = "Member",
    val id: String,
    val activeLists: ActiveLists,
    val upcomingLists: UpcomingLists,
    val pendingLists: PendingLists,
    val approvedLists: ApprovedLists,
    val declinedCanceledLists: DeclinedCanceledLists
  ) {
    /**
     * Writes fields in index order 0 through 6 so that writing and reading agree; each nested list
     * writes itself through its own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[2], activeLists.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], upcomingLists.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], pendingLists.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], approvedLists.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], declinedCanceledLists.marshaller())
    }

    companion object {
      /**
       * The first argument of each object field is the alias the reply uses as its JSON key, and
       * the second is the schema field; for example activeLists is read from the "activeLists" key
       * of a call to availabilityLists with type active.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forObject("activeLists", "availabilityLists", mapOf<String, Any>(
              "type" to "active"
          ), false, null),
          ResponseField.forObject("upcomingLists", "availabilityLists", mapOf<String, Any>(
              "type" to "upcoming"
          ), false, null),
          ResponseField.forObject("pendingLists", "availabilityLists", mapOf<String, Any>(
              "type" to "pending"
          ), false, null),
          ResponseField.forObject("approvedLists", "availabilityLists", mapOf<String, Any>(
              "type" to "approved"
          ), false, null),
          ResponseField.forObject("declinedCanceledLists", "availabilityLists", mapOf<String, Any>(
              "type" to "declined_canceled"
          ), false, null)
      )

      /**
       * Reads every field in order and asserts each is non-null; a reply where, say, pendingLists
       * is null throws a NullPointerException here instead of producing a partial Member.
       */
      operator fun invoke(reader: ResponseReader): Member = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The id is read through the ID custom type and treated as a String; with the default
        // adapters a numeric JSON id is passed through as its text.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val activeLists = readObject<ActiveLists>(RESPONSE_FIELDS[2]) { reader ->
          ActiveLists(reader)
        }!!
        val upcomingLists = readObject<UpcomingLists>(RESPONSE_FIELDS[3]) { reader ->
          UpcomingLists(reader)
        }!!
        val pendingLists = readObject<PendingLists>(RESPONSE_FIELDS[4]) { reader ->
          PendingLists(reader)
        }!!
        val approvedLists = readObject<ApprovedLists>(RESPONSE_FIELDS[5]) { reader ->
          ApprovedLists(reader)
        }!!
        val declinedCanceledLists =
            readObject<DeclinedCanceledLists>(RESPONSE_FIELDS[6]) { reader ->
          DeclinedCanceledLists(reader)
        }!!
        Member(
            __typename = __typename,
            id = id,
            activeLists = activeLists,
            upcomingLists = upcomingLists,
            pendingLists = pendingLists,
            approvedLists = approvedLists,
            declinedCanceledLists = declinedCanceledLists
        )
      }

      /**
       * Returns a fresh mapper on each call that delegates to invoke, for callers that need a
       * ResponseFieldMapper and not a direct constructor call.
       */
      fun Mapper(): ResponseFieldMapper<Member> = ResponseFieldMapper { reader ->
        Member(reader)
      }
    }
  }

  /**
   * Unlike the other four list views, the approved view requests no fragment, only totalCount, so
   * it holds no items or paging data.
   */
  data class ApprovedLists(
    val __typename: String = "AvailabilityListList",
    val totalCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], totalCount)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("totalCount", "totalCount", null, false, null)
      )

      /**
       * Both fields are required; a missing totalCount makes readInt return null and the !!
       * throws.
       */
      operator fun invoke(reader: ResponseReader): ApprovedLists = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val totalCount = readInt(RESPONSE_FIELDS[1])!!
        ApprovedLists(
            __typename = __typename,
            totalCount = totalCount
        )
      }

      fun Mapper(): ResponseFieldMapper<ApprovedLists> = ResponseFieldMapper { reader ->
        ApprovedLists(reader)
      }
    }
  }

  /**
   * The pending list view; its list data lives in the shared fragment, reached through
   * fragments.availabilityListListFragment.
   */
  data class PendingLists(
    val __typename: String = "AvailabilityListList",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same writer as __typename, because a spread
      // fragment has no JSON key of its own and its fields sit beside __typename in one object.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the single fragment spread inside this list object.
     */
    data class Fragments(
      val availabilityListListFragment: AvailabilityListListFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(availabilityListListFragment.marshaller())
      }

      companion object {
        /**
         * A fragment field without type conditions, so the fragment is read whatever the reply's
         * __typename is.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the fragment from the reader of the enclosing object, not from a nested one; the
         * !! means a failed fragment read throws instead of yielding null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val availabilityListListFragment =
              readFragment<AvailabilityListListFragment>(RESPONSE_FIELDS[0]) { reader ->
            AvailabilityListListFragment.invoke(reader)
          }!!
          Fragments(
              availabilityListListFragment = availabilityListListFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PendingLists = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passes the same reader on, so the fragment's fields are read from the same JSON object
        // as __typename above.
        val fragments = Fragments(reader)
        PendingLists(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<PendingLists> = ResponseFieldMapper { reader ->
        PendingLists(reader)
      }
    }
  }

  /**
   * Same layout and reading path as PendingLists, but filled from the activeLists alias.
   */
  data class ActiveLists(
    val __typename: String = "AvailabilityListList",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val availabilityListListFragment: AvailabilityListListFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(availabilityListListFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val availabilityListListFragment =
              readFragment<AvailabilityListListFragment>(RESPONSE_FIELDS[0]) { reader ->
            AvailabilityListListFragment.invoke(reader)
          }!!
          Fragments(
              availabilityListListFragment = availabilityListListFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then the inline fragment from the same object, the order the
       * marshaller writes them.
       */
      operator fun invoke(reader: ResponseReader): ActiveLists = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        ActiveLists(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ActiveLists> = ResponseFieldMapper { reader ->
        ActiveLists(reader)
      }
    }
  }

  /**
   * Same layout as PendingLists, filled from the upcomingLists alias.
   */
  data class UpcomingLists(
    val __typename: String = "AvailabilityListList",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val availabilityListListFragment: AvailabilityListListFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(availabilityListListFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val availabilityListListFragment =
              readFragment<AvailabilityListListFragment>(RESPONSE_FIELDS[0]) { reader ->
            AvailabilityListListFragment.invoke(reader)
          }!!
          Fragments(
              availabilityListListFragment = availabilityListListFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UpcomingLists = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        UpcomingLists(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<UpcomingLists> = ResponseFieldMapper { reader ->
        UpcomingLists(reader)
      }
    }
  }

  /**
   * Same layout as PendingLists, filled from the declinedCanceledLists alias, which queries the
   * declined_canceled type.
   */
  data class DeclinedCanceledLists(
    val __typename: String = "AvailabilityListList",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val availabilityListListFragment: AvailabilityListListFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(availabilityListListFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val availabilityListListFragment =
              readFragment<AvailabilityListListFragment>(RESPONSE_FIELDS[0]) { reader ->
            AvailabilityListListFragment.invoke(reader)
          }!!
          Fragments(
              availabilityListListFragment = availabilityListListFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DeclinedCanceledLists = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        DeclinedCanceledLists(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<DeclinedCanceledLists> = ResponseFieldMapper { reader ->
        DeclinedCanceledLists(reader)
      }
    }
  }

  /**
   * The root of the reply; member is the one nullable link in the chain, so a missing member gives
   * Data(null) and does not raise an error.
   */
  data class Data(
    val member: Member?
  ) : Operation.Data {
    /**
     * A null member writes an explicit null for the member key instead of leaving the key out.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], member?.marshaller())
    }

    companion object {
      /**
       * The argument map marks organizationId as a variable reference; it is resolved by name
       * against valueMap, so a request for organization "42" sends member(organizationId: "42").
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("member", "member", mapOf<String, Any>(
              "organizationId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "organizationId"
              )
          ), true, null)
      )

      /**
       * No !! here, unlike every nested read, because the field is declared nullable with true in
       * RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val member = readObject<Member>(RESPONSE_FIELDS[0]) { reader ->
          Member(reader)
        }
        Data(
            member = member
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId(); it is paired with this exact query document, so editing
     * QUERY_DOCUMENT without replacing it leaves the two out of step.
     */
    const val OPERATION_ID: String = "e7fed877ebfa3da101c09a6d4ee62ef41b87f5fcb32dc1d290f014bdc24feeac"

    /**
     * trimMargin removes the leading bars and indentation, the ${'$'} template puts a literal
     * dollar sign into the raw string, and minify then compacts the whitespace; the fragments
     * after the query are sent in the same document because the query spreads them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query allAvailabilityLists(${'$'}organizationId: ID!) {
        |  member(organizationId: ${'$'}organizationId) {
        |    __typename
        |    id
        |    activeLists: availabilityLists(type: active) {
        |      __typename
        |      ... availabilityListListFragment
        |    }
        |    upcomingLists: availabilityLists(type: upcoming) {
        |      __typename
        |      ... availabilityListListFragment
        |    }
        |    pendingLists: availabilityLists(type: pending) {
        |      __typename
        |      ... availabilityListListFragment
        |    }
        |    approvedLists: availabilityLists(type: approved) {
        |      __typename
        |      totalCount
        |    }
        |    declinedCanceledLists: availabilityLists(type: declined_canceled) {
        |      __typename
        |      ... availabilityListListFragment
        |    }
        |  }
        |}
        |fragment availabilityListListFragment on AvailabilityListList {
        |  __typename
        |  ipp
        |  page
        |  count
        |  totalCount
        |  nextPage
        |  hasNextPage
        |  items {
        |    __typename
        |    ... availabilityListSummaryFragment
        |  }
        |}
        |fragment availabilityListSummaryFragment on AvailabilityList {
        |  __typename
        |  id
        |  organizationId
        |  name
        |  status
        |  repeatInterval
        |  startDate
        |  endDate
        |  weekMaximum
        |  weekMinimum
        |  createdAt
        |  updatedAt
        |  member {
        |    __typename
        |    ... profileFields
        |  }
        |  createdBy {
        |    __typename
        |    ... profileFields
        |  }
        |  request {
        |    __typename
        |    ... availabilityListRequestFragment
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
        |fragment availabilityListRequestFragment on AvailabilityListRequest {
        |  __typename
        |  id
        |  index
        |  commentsCount
        |  createdAt
        |  updatedAt
        |  approvedAt
        |  canceledAt
        |  declinedAt
        |  approver {
        |    __typename
        |    ... profileFields
        |  }
        |  canceler {
        |    __typename
        |    ... profileFields
        |  }
        |  decliner {
        |    __typename
        |    ... profileFields
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Holds the name declared after the query keyword in QUERY_DOCUMENT; name() returns this
     * object, and the two must stay the same string.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "allAvailabilityLists"
    }
  }
}
