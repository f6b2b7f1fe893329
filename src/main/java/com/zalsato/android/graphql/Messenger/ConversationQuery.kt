/*
 * Requests one page of a conversation's messages, together with the conversation's details and
 * members, for a given organization, and turns the JSON reply into typed Kotlin objects with
 * Apollo. ConversationQuery holds the variables, the query text and the request-body composers.
 * Its parse overloads feed the reply through SimpleOperationResponseParser into
 * responseFieldMapper. That mapper builds Data, which reads Organization, then Conversation, which
 * reads its ConversationMember list and a Messages page of Item objects. Each nested class keeps a
 * RESPONSE_FIELDS array whose index order must match both its invoke reader and its marshaller,
 * which writes the same fields back out in that order.
 */
package com.zalsato.android.graphql.Messenger

import com.zalsato.android.graphql.fragment.ConversationMemberFragment
import com.zalsato.android.graphql.fragment.MessageFragment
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
import org.joda.time.DateTime

/**
 * Both message-id cursors default to Input.absent(), so a plain call such as
 * ConversationQuery("o1", "c1", 1) sends only the three required variables; page has no range
 * check here.
 */
data class ConversationQuery(
  val organizationId: String,
  val conversationId: String,
  val page: Int,
  val beforeMessageId: Input<String> = Input.absent(),
  val afterMessageId: Input<String> = Input.absent()
) : Query<ConversationQuery.Data, ConversationQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables {
    // Builds a fresh map on each call from the current properties. For example, page = 2 with
    // afterMessageId = Input.optional("m9") gives four keys: organizationId, conversationId, page
    // = 2 and afterMessageId = "m9", with no beforeMessageId key.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["organizationId"] = organizationId
      result["conversationId"] = conversationId
      result["page"] = page
      // Optional inputs are only sent when explicitly defined
      if (beforeMessageId.defined) {
        result["beforeMessageId"] = beforeMessageId.value
      }
      if (afterMessageId.defined) {
        result["afterMessageId"] = afterMessageId.value
      }
      return result
    }

    // Writes the same variables as valueMap, but as typed values: both ids and the cursors go
    // through the ID custom scalar adapter and page as an Int, so the two methods must be changed
    // together.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("organizationId", CustomType.ID, this@ConversationQuery.organizationId)
      writer.writeCustom("conversationId", CustomType.ID, this@ConversationQuery.conversationId)
      writer.writeInt("page", this@ConversationQuery.page)
      if (this@ConversationQuery.beforeMessageId.defined) {
        writer.writeCustom("beforeMessageId", CustomType.ID,
            this@ConversationQuery.beforeMessageId.value)
      }
      if (this@ConversationQuery.afterMessageId.defined) {
        writer.writeCustom("afterMessageId", CustomType.ID,
            this@ConversationQuery.afterMessageId.value)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Gives the response parser the entry point into the tree of readers, starting at Data for the
   * top-level object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Main parse path; the other three overloads all end up here, either by wrapping a ByteString in
   * an okio Buffer or by passing ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Builds a request body that carries the full query text and does not use automatic persisted
   * queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose persisted-query mode and whether the query text is sent; the values are
   * passed unchanged to OperationRequestBodyComposer.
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
   * Returns the fixed OPERATION_ID from the companion object.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped result type for this query, so no conversion is done
   * here.
   */
  override fun wrapData(data: Data): Data = data

  /**
   * Root of the reply; organization is null when the server sends a null organization.
   */
  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    /**
     * A null organization is written as an explicit null object.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller{
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], organization?.marshaller())
      }
    }

    companion object {
      /**
       * The organization field takes its id argument from the organizationId variable, and the
       * true flag marks the field as optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("organization", "organization", mapOf<String, Any>("id" to
            mapOf<String, Any>("kind" to "Variable", "variableName" to "organizationId")), true,
            null)
      )

      /**
       * Reads organization through the Organization reader; the lambda runs only for a non-null
       * object.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val organization: Organization? = readObject<Organization>(RESPONSE_FIELDS[0]) { reader ->
          Organization(reader)
        }
        Data(
          organization = organization
        )
      }

      /**
       * Gives the same result as invoke, wrapped as a mapper object.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * __typename defaults to "Organization", but invoke always passes in the value read from the
   * reply.
   */
  data class Organization(
    val __typename: String = "Organization",
    val conversation: Conversation?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], conversation?.marshaller())
      }
    }

    companion object {
      /**
       * Index 0 is a required string and index 1 is an optional object whose id argument comes
       * from the conversationId variable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("conversation", "conversation", mapOf<String, Any>("id" to
            mapOf<String, Any>("kind" to "Variable", "variableName" to "conversationId")), true,
            null)
      )

      /**
       * The !! on __typename throws if the reply leaves it null, while a null conversation is kept
       * as null.
       */
      operator fun invoke(reader: ResponseReader): Organization = reader.run {
        val __typename: String = readString(RESPONSE_FIELDS[0])!!
        val conversation: Conversation? = readObject<Conversation>(RESPONSE_FIELDS[1]) { reader ->
          Conversation(reader)
        }
        Organization(
          __typename = __typename,
          conversation = conversation
        )
      }

      fun Mapper(): ResponseFieldMapper<Organization> = ResponseFieldMapper.invoke {
        Organization(it)
      }
    }
  }

  /**
   * Its fields match the conversation selection in QUERY_DOCUMENT. Nullable properties such as
   * name, deletedAt, conversationMembers and messages line up with the fields flagged optional in
   * RESPONSE_FIELDS.
   */
  data class Conversation(
    val __typename: String = "Conversation",
    val id: String,
    val organizationId: String,
    val displayName: String,
    val userId: String,
    val memberId: String,
    val name: String?,
    val group: Boolean,
    val unread: Boolean,
    val muted: Boolean,
    val updatedAt: DateTime,
    val deletedAt: DateTime?,
    val conversationMembersCount: Int,
    val conversationMembers: List<ConversationMember>?,
    val messages: Messages?
  ) {
    /**
     * Writes all fifteen fields by index in the same order as RESPONSE_FIELDS. The ID and DATETIME
     * values go through writeCustom so the scalar adapters format them.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast to CustomTypeField holds only because index 1 is built with forCustomType.
        // Reordering the array without updating these indices would throw ClassCastException.
        writer.writeCustom(
          RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id
        )
        writer.writeCustom(
          RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, organizationId
        )
        writer.writeString(RESPONSE_FIELDS[3], displayName)
        writer.writeCustom(
          RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, userId
        )
        writer.writeCustom(
          RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, memberId
        )
        writer.writeString(RESPONSE_FIELDS[6], name)
        writer.writeBoolean(RESPONSE_FIELDS[7], group)
        writer.writeBoolean(RESPONSE_FIELDS[8], unread)
        writer.writeBoolean(RESPONSE_FIELDS[9], muted)
        writer.writeCustom(
          RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, updatedAt
        )
        writer.writeCustom(
          RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, deletedAt
        )
        writer.writeInt(RESPONSE_FIELDS[12], conversationMembersCount)
        // Each member writes its own object through the list item writer; a null list is passed
        // through as null.
        writer.writeList(RESPONSE_FIELDS[13], conversationMembers) { value,
            listItemWriter ->
          value?.forEach { member ->
            listItemWriter.writeObject(member.marshaller())
          }
        }
        writer.writeObject(RESPONSE_FIELDS[14], messages?.marshaller())
      }
    }

    companion object {
      /**
       * Required fields use false for optional and nullable ones use true. The messages entry
       * binds its beforeMessageId, afterMessageId and page arguments to the query variables of the
       * same names.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("organizationId", "organizationId", null, false, CustomType.ID, null),
        ResponseField.forString("displayName", "displayName", null, false, null),
        ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, null),
        ResponseField.forCustomType("memberId", "memberId", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forBoolean("group", "group", null, false, null),
        ResponseField.forBoolean("unread", "unread", null, false, null),
        ResponseField.forBoolean("muted", "muted", null, false, null),
        ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("deletedAt", "deletedAt", null, true, CustomType.DATETIME, null),
        ResponseField.forInt("conversationMembersCount", "conversationMembersCount", null, false,
            null),
        ResponseField.forList("conversationMembers", "conversationMembers", null, true, null),
        ResponseField.forObject("messages", "messages", mapOf<String, Any>("beforeMessageId" to
            mapOf<String, Any>("kind" to "Variable", "variableName" to "beforeMessageId") as Any,
            "afterMessageId" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "afterMessageId") as Any, "page" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "page") as Any), true, null)
      )

      /**
       * Reads the fields in array order. Each !! turns a null in a required field into a thrown
       * exception, so a partial reply fails here instead of building a half-filled Conversation.
       */
      operator fun invoke(reader: ResponseReader): Conversation = reader.run {
        val __typename: String = readString(RESPONSE_FIELDS[0])!!

        // Ids are read through the ID custom scalar adapter and kept as String.
        val id: String =
            readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

        val organizationId: String =
            readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!

        val displayName: String = readString(RESPONSE_FIELDS[3])!!

        val userId: String =
            readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!

        val memberId: String =
            readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!

        // name and deletedAt have no !!, so a null from the server stays null.
        val name: String? = readString(RESPONSE_FIELDS[6])

        val group: Boolean = readBoolean(RESPONSE_FIELDS[7])!!

        val unread: Boolean = readBoolean(RESPONSE_FIELDS[8])!!

        val muted: Boolean = readBoolean(RESPONSE_FIELDS[9])!!

        val updatedAt: DateTime =
            readCustomType<DateTime>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)!!

        val deletedAt: DateTime? =
            readCustomType<DateTime>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)

        val conversationMembersCount: Int = readInt(RESPONSE_FIELDS[12])!!

        // The list may be null, but each element is forced non-null by map { it!! }. A null member
        // inside the list throws, while a missing list gives null.
        val conversationMembers: List<ConversationMember>? =
            readList<ConversationMember>(RESPONSE_FIELDS[13]) { reader ->
          reader.readObject<ConversationMember> { reader ->
            ConversationMember(reader)
          }
        }?.map { it!! }

        // Messages are optional, so a null object leaves messages null instead of failing.
        val messages: Messages? = readObject<Messages>(RESPONSE_FIELDS[14]) { reader ->
          Messages(reader)
        }

        Conversation(
          __typename = __typename,
          id = id,
          organizationId = organizationId,
          displayName = displayName,
          userId = userId,
          memberId = memberId,
          name = name,
          group = group,
          unread = unread,
          muted = muted,
          updatedAt = updatedAt,
          deletedAt = deletedAt,
          conversationMembersCount = conversationMembersCount,
          conversationMembers = conversationMembers,
          messages = messages
        )
      }

      fun Mapper(): ResponseFieldMapper<Conversation> = ResponseFieldMapper.invoke {
        Conversation(it)
      }
    }
  }

  /**
   * Holds only the typename and a wrapper for ConversationMemberFragment. The member's fields live
   * in the fragment, which reads from the same JSON object.
   */
  data class ConversationMember(
    val __typename: String = "ConversationMember",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment write its own fields into the same object, so the
     * member comes out as one flat object.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Groups the fragments spread into a conversation member; here that is only
     * conversationMemberFragment.
     */
    data class Fragments(
      val conversationMemberFragment: ConversationMemberFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(conversationMemberFragment.marshaller())
        }
      }

      companion object {
        /**
         * The forFragment entry is keyed on __typename, which decides whether the fragment
         * applies.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! means a member whose fragment does not apply, or reads as null, throws instead of
         * producing a member without details.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val conversationMemberFragment: ConversationMemberFragment =
              readFragment<ConversationMemberFragment>(RESPONSE_FIELDS[0]) { reader ->
            ConversationMemberFragment(reader)
          }!!
          Fragments(
            conversationMemberFragment = conversationMemberFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first and then hands the same reader to Fragments, so both read from one
       * JSON object.
       */
      operator fun invoke(reader: ResponseReader): ConversationMember = reader.run {
        val __typename: String = readString(RESPONSE_FIELDS[0])!!

        val fragments: Fragments = Fragments(reader)

        ConversationMember(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<ConversationMember> = ResponseFieldMapper.invoke {
        ConversationMember(it)
      }
    }
  }

  /**
   * One page of messages: the two flags tell whether more pages exist, and ipp and items come
   * straight from the server.
   */
  data class Messages(
    val __typename: String = "MessageList",
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val ipp: Int,
    val items: List<Item>
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], hasNextPage)
        writer.writeBoolean(RESPONSE_FIELDS[2], hasPreviousPage)
        writer.writeInt(RESPONSE_FIELDS[3], ipp)
        // Each Item writes itself as an object in the list; a null list is passed through as null.
        writer.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * Unlike conversationMembers, items is flagged as not optional, which matches the non-null
       * List<Item> property.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
        ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, null),
        ResponseField.forInt("ipp", "ipp", null, false, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Messages = reader.run {
        val __typename: String = readString(RESPONSE_FIELDS[0])!!

        val hasNextPage: Boolean = readBoolean(RESPONSE_FIELDS[1])!!

        val hasPreviousPage: Boolean = readBoolean(RESPONSE_FIELDS[2])!!

        val ipp: Int = readInt(RESPONSE_FIELDS[3])!!

        // Both the list and each element are forced non-null, so a null items field or a null
        // entry throws; an empty array gives an empty list.
        val items: List<Item> = readList<Item>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Item> { reader ->
            Item(reader)
          }
        }!!.map { it!! }

        Messages(
          __typename = __typename,
          hasNextPage = hasNextPage,
          hasPreviousPage = hasPreviousPage,
          ipp = ipp,
          items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<Messages> = ResponseFieldMapper.invoke { Messages(it) }
    }
  }

  /**
   * Stands for one message; its content comes from MessageFragment, read from the same JSON object
   * as __typename.
   */
  data class Item(
    val __typename: String = "Message",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Holds the single messageFragment spread onto each message item.
     */
    data class Fragments(
      val messageFragment: MessageFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(messageFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Throws through !! if MessageFragment reads as null for this object.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val messageFragment: MessageFragment =
              readFragment<MessageFragment>(RESPONSE_FIELDS[0]) { reader ->
            MessageFragment(reader)
          }!!
          Fragments(
            messageFragment = messageFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and then the fragment from the same reader, the same way as
       * ConversationMember.
       */
      operator fun invoke(reader: ResponseReader): Item = reader.run {
        val __typename: String = readString(RESPONSE_FIELDS[0])!!

        val fragments: Fragments = Fragments(reader)

        Item(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke { Item(it) }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId() and passed to OperationRequestBodyComposer through this
     * operation.
     */
    const val OPERATION_ID: String = "eb7bec967080f7a717699c04799210f2a432f0913c1d06205328f816582f9504"

    /**
     * Minified once, when the companion object is first loaded. The variable types, with ID! and
     * Int! required and the two cursors as nullable ID, must match the Input types in the
     * constructor and the way the variables are written. The fragments at the end are the ones the
     * nested Fragments classes read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query conversation(\$organizationId: ID!, \$conversationId: ID!, \$page: Int!, \$beforeMessageId: ID, \$afterMessageId: ID) {\n  organization(id: \$organizationId) {\n    __typename\n    conversation(id: \$conversationId) {\n      __typename\n      id\n      organizationId\n      displayName\n      userId\n      memberId\n      name\n      group\n      unread\n      muted\n      updatedAt\n      deletedAt\n      conversationMembersCount\n      conversationMembers {\n        __typename\n        ... conversationMemberFragment\n      }\n      messages(beforeMessageId: \$beforeMessageId, afterMessageId: \$afterMessageId, page: \$page) {\n        __typename\n        hasNextPage\n        hasPreviousPage\n        ipp\n        items {\n          __typename\n          ... messageFragment\n        }\n      }\n    }\n  }\n}\nfragment conversationMemberFragment on ConversationMember {\n  __typename\n  id\n  userId\n  memberId\n  conversationId\n  organizationId\n  lastMessageSeenAt\n  leftAt\n  member {\n    __typename\n    messengerActive\n    ... simpleMemberFragment\n  }\n}\nfragment simpleMemberFragment on Member {\n  __typename\n  id\n  profile {\n    __typename\n    fullName\n    fullNameShort\n    pictureThumbUrl\n  }\n}\nfragment messageFragment on Message {\n  __typename\n  id\n  organizationId\n  conversationId\n  userId\n  memberId\n  creationId\n  conversationMemberId\n  conversationMember {\n    __typename\n    ... conversationMemberFragment\n  }\n  system\n  content\n  embedded {\n    __typename\n    ... messageEmbeddedFragment\n  }\n  documents {\n    __typename\n    ... messageDocumentFragment\n  }\n  createdAt\n  deletedAt\n  currentReaction\n  reactionTypesStats {\n    __typename\n    ... reactionTypeStatsFragment\n  }\n}\nfragment messageEmbeddedFragment on MessageEmbedded {\n  __typename\n  type\n  url\n  height\n  width\n  optimizedUrl\n  optimizedHeight\n  optimizedWidth\n}\nfragment messageDocumentFragment on Document {\n  __typename\n  id\n  documentableId\n  documentableType\n  fileContentType\n  fileName\n  fileUrl\n  fileOptimizedUrl\n  thumbUrl\n  createdAt\n  updatedAt\n  waveFormUrl\n  metadata {\n    __typename\n    height\n    width\n    length\n  }\n}\nfragment reactionTypeStatsFragment on MessageReactionTypeStats {\n  __typename\n  type\n  count\n  memberNames\n}"
    )

    /**
     * The name "conversation" matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "conversation"
    }
  }
}
