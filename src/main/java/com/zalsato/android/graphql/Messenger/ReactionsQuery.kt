/*
 * Builds a GraphQL query for the reactions on one message, found through an organization, a
 * conversation and a message ID, with optional page, ipp and reaction-type arguments. Outgoing,
 * the private variables object turns the constructor values into a value map and an input
 * marshaller, and composeRequestBody sends them along with QUERY_DOCUMENT. Incoming, parse hands
 * the bytes to SimpleOperationResponseParser, which starts at Data.Mapper and descends through
 * Organization, Conversation and Message into Reactions, Item, Member and Profile, and into the
 * ReactionTypesStat list. Each nested class keeps a RESPONSE_FIELDS array whose indexes its invoke
 * reader and its marshaller writer must use in the same order.
 */
package com.zalsato.android.graphql.Messenger

import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.MessageReactionType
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
import java.io.IOException

/**
 * Holds the three required ID strings plus three optional arguments that default to absent; an
 * absent argument is left out of the variables entirely, while a defined one is sent even if its
 * value is null.
 */
data class ReactionsQuery(
        val organizationId: String,
        val conversationId: String,
        val messageId: String,
        val page: Input<Int> = Input.absent(),
        val ipp: Input<Int> = Input.absent(),
        val type: Input<MessageReactionType> = Input.absent()
) : Query<ReactionsQuery.Data, ReactionsQuery.Data,
        Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant from the companion object, the same for every instance
   * whatever its variables.
   */
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Query's raw data and wrapped data types are both Data here, so the parsed result passes
   * through unchanged and a null stays null.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * Exposes the private transient variables object declared near the end of the class, which reads
   * this instance's constructor values each time it is asked.
   */
  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return Data.Mapper()
  }

  /**
   * Every other parse overload ends here; this query is passed in so the parser can read the
   * response through its field mapper with the given scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Copies the bytes into an okio Buffer so byte-string input takes the same streaming path as a
   * BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Uses the default scalar adapters, so custom scalars such as the ID fields are read with no
   * extra adapters registered.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * With autoPersistQueries false and withQueryDocument true, the body always carries the full
   * query text together with the variables.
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
    return composeRequestBody(ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Leaves both flags to the caller, so a body can be built with persisted-query settings or
   * without the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
          scalarTypeAdapters)


  /**
   * A data class representing the GraphQL response
   */
  data class Data(
    val organization: Organization?
  ) : Operation.Data {
    // A null organization is written as a null object instead of calling a nested marshaller.
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(ReactionsQuery.Data.RESPONSE_FIELDS[0], organization?.marshaller())
      }
    }

    companion object {
      /**
       * The organization field's id argument is bound to the organizationId variable, and the
       * field is marked nullable, so a null in the response is allowed.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("organization", "organization", mapOf(Pair("id",
          mapOf(Pair("kind", "Variable"), Pair("variableName", "organizationId"))))
          , true, null)
      )

      /**
       * Reads the organization object through Organization's invoke; when the response holds null
       * for it, Data keeps a null organization.
       */
      operator fun invoke(reader: ResponseReader): ReactionsQuery.Data {
        val organization = reader.readObject<ReactionsQuery.Organization>(RESPONSE_FIELDS[0]){ ReactionsQuery.Organization(it) }

        return ReactionsQuery.Data(organization)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper; responseFieldMapper() hands this to the parser as
       * the entry point for the whole response tree.
       */
      fun Mapper(): ResponseFieldMapper<ReactionsQuery.Data>
          = ResponseFieldMapper.invoke { ReactionsQuery.Data(it) }
    }
  }

  /**
   * The __typename default only applies when the class is built by hand; invoke always passes the
   * value read from the response.
   */
  data class Organization(
    val __typename: String = "Organization",
    val conversation: Conversation?
  ){
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], conversation?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("conversation", "conversation", mapOf(Pair("id", mapOf(Pair("kind", "Variable"), Pair("variableName", "conversationId"))))
              , true, null)
      )

      operator fun invoke(reader: ResponseReader): ReactionsQuery.Organization {
        // __typename is declared non-null, so a missing value throws a NullPointerException here
        // and parsing of the response fails.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The conversation is looked up by the conversationId variable and may be null, which ends
        // the tree at this level.
        val conversation = reader.readObject<ReactionsQuery.Conversation>(RESPONSE_FIELDS[1]) {
          ReactionsQuery.Conversation(it)
        }

        return ReactionsQuery.Organization(__typename, conversation)
      }

      fun Mapper(): ResponseFieldMapper<ReactionsQuery.Organization> = ResponseFieldMapper.invoke { ReactionsQuery.Organization(it) }
    }
  }

  /**
   * Mirrors Organization one level deeper, holding the message found by the messageId variable.
   */
  data class Conversation(
    val __typename: String = "Conversation",
    val message: Message?
  ){
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], message?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("message", "message", mapOf(Pair("id", mapOf(Pair("kind", "Variable"), Pair("variableName", "messageId")))),
              true, null)
      )

      operator fun invoke(reader: ResponseReader): ReactionsQuery.Conversation {
        // Index 0 must stay __typename and index 1 message; the marshaller above uses the same
        // indexes, so reordering the array means changing both.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readObject<ReactionsQuery.Message>(RESPONSE_FIELDS[1]) {
          ReactionsQuery.Message(it)
        }

        return ReactionsQuery.Conversation(__typename, message)
      }

      fun Mapper(): ResponseFieldMapper<ReactionsQuery.Conversation> = ResponseFieldMapper.invoke { ReactionsQuery.Conversation(it) }
    }
  }

  /**
   * Both reactions and reactionTypesStats are nullable; the stats list sits beside the paged
   * reactions and is read as a separate field.
   */
  data class Message(
    val __typename: String = "Message",
    val reactions: Reactions?,
    val reactionTypesStats: List<ReactionTypesStat>?
  ){
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], reactions?.marshaller())
        // A null stats list writes nothing for the items because of the safe call; each present
        // element writes its own object through its marshaller.
        writer.writeList(RESPONSE_FIELDS[2], reactionTypesStats) { list, listItemWriter -> list?.forEach{ value ->
          listItemWriter.writeObject(value.marshaller())
        }}
      }
    }

    companion object {
      /**
       * The reactions field passes page, ipp and type from the variables of the same names; when
       * one is absent it is also missing from valueMap.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("reactions", "reactions", mapOf(Pair("page", mapOf(Pair("kind", "Variable"), Pair("variableName", "page"))),  Pair("ipp", mapOf(Pair("kind", "Variable"), Pair("variableName", "ipp"))), Pair("type", mapOf(Pair("kind", "Variable"), Pair("variableName", "type"))))
              , true, null),
          ResponseField.forList("reactionTypesStats", "reactionTypesStats", null,
              true, null)
      )

      operator fun invoke(reader: ResponseReader): ReactionsQuery.Message {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val reactions = reader.readObject<ReactionsQuery.Reactions>(RESPONSE_FIELDS[1]) {
          ReactionsQuery.Reactions(it)
        }
        // A null list stays null thanks to the safe call, but any null element inside a present
        // list makes it!! throw.
        val reactionTypesStats = reader.readList<ReactionsQuery.ReactionTypesStat>(RESPONSE_FIELDS[2]) {
          it.readObject<ReactionsQuery.ReactionTypesStat> { itemReader -> ReactionsQuery.ReactionTypesStat(itemReader) }
        }?.map { it!! }

        return ReactionsQuery.Message(__typename, reactions, reactionTypesStats)
      }

      fun Mapper(): ResponseFieldMapper<ReactionsQuery.Message> = ResponseFieldMapper.invoke { ReactionsQuery.Message(it) }
    }
  }

  /**
   * One entry per reaction type with its count, read from the message's reactionTypesStats list.
   */
  data class ReactionTypesStat(
    val __typename: String = "MessageReactionTypeStats",
    val type: MessageReactionType,
    val count: Int
  ){
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum is written as its rawValue string, the same form that invoke reads back as a
        // string.
        writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
        writer.writeInt(RESPONSE_FIELDS[2], count)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forInt("count", "count", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ReactionsQuery.ReactionTypesStat {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The enum arrives as a plain string and is converted with MessageReactionType.safeValueOf
        // when the object is built below.
        val type = reader.readString(RESPONSE_FIELDS[1])!!
        val count = reader.readInt(RESPONSE_FIELDS[2])!!

        return ReactionsQuery.ReactionTypesStat(__typename, MessageReactionType.safeValueOf(type), count)
      }

      fun Mapper(): ResponseFieldMapper<ReactionsQuery.ReactionTypesStat> = ResponseFieldMapper.invoke { ReactionsQuery.ReactionTypesStat(it) }
    }
  }

  /**
   * One page of reactions; ipp, page and hasNextPage come back from the server alongside the
   * items.
   */
  data class Reactions(
    val __typename: String = "MessageReactionList",
    val ipp: Int,
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>
  ){
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], ipp)
        writer.writeInt(RESPONSE_FIELDS[2], page)
        writer.writeBoolean(RESPONSE_FIELDS[3], hasNextPage)
        // As in Message, each item is written through its own marshaller; the list itself is
        // non-null in this class.
        writer.writeList(RESPONSE_FIELDS[4], items) { list, listItemWriter -> list?.forEach{ value ->
          listItemWriter.writeObject(value.marshaller())
        }}
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("ipp", "ipp", null, false, null),
          ResponseField.forInt("page", "page", null, false, null),
          ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
          ResponseField.forList("items", "items", null,
              false, null)
      )

      /**
       * All five fields are non-null, so a missing scalar or items list throws a
       * NullPointerException before the object is built.
       */
      operator fun invoke(reader: ResponseReader): ReactionsQuery.Reactions {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ipp = reader.readInt(RESPONSE_FIELDS[1])!!
        val page = reader.readInt(RESPONSE_FIELDS[2])!!
        val hasNextPage = reader.readBoolean(RESPONSE_FIELDS[3])!!
        // Both the list and each element are forced non-null: a null list fails at the first !!
        // and a null item fails in the map.
        val items = reader.readList<ReactionsQuery.Item>(RESPONSE_FIELDS[4]) {
          it.readObject<ReactionsQuery.Item> { itemReader -> ReactionsQuery.Item(itemReader) }
        }!!.map { it!! }

        return ReactionsQuery.Reactions(__typename, ipp, page, hasNextPage, items)
      }

      fun Mapper(): ResponseFieldMapper<ReactionsQuery.Reactions> = ResponseFieldMapper.invoke { ReactionsQuery.Reactions(it) }
    }
  }

  /**
   * A single reaction, pairing its type with the member who reacted.
   */
  data class Item(
    val __typename: String = "MessageReaction",
    val type: MessageReactionType,
    val member: Member
  ){
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
        writer.writeObject(RESPONSE_FIELDS[2], member.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forObject("member", "member", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ReactionsQuery.Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val type = reader.readString(RESPONSE_FIELDS[1])!!
        // The member object is required; a null member in the response throws here.
        val member = reader.readObject<ReactionsQuery.Member>(RESPONSE_FIELDS[2]) {
          ReactionsQuery.Member(it)
        }!!

        return ReactionsQuery.Item(__typename, MessageReactionType.safeValueOf(type), member)
      }

      fun Mapper(): ResponseFieldMapper<ReactionsQuery.Item> = ResponseFieldMapper.invoke { ReactionsQuery.Item(it) }
    }
  }

  /**
   * Identifies the reacting member by ID and carries the profile used to show them.
   */
  data class Member(
    val __typename: String = "Member",
    val id: String,
    val profile: Profile
  ){
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The field is cast to CustomTypeField because writeCustom needs one to pick the adapter
        // for the CustomType.ID scalar.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeObject(RESPONSE_FIELDS[2], profile.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forObject("profile", "profile", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ReactionsQuery.Member {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The ID scalar is read through the custom-type adapter as a String and must be present.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val profile = reader.readObject<ReactionsQuery.Profile>(RESPONSE_FIELDS[2]) {
          ReactionsQuery.Profile(it)
        }!!

        return ReactionsQuery.Member(__typename, id, profile)
      }

      fun Mapper(): ResponseFieldMapper<ReactionsQuery.Member> = ResponseFieldMapper.invoke { ReactionsQuery.Member(it) }
    }
  }

  /**
   * Display data for a member: the thumbnail URL may be null, while fullName is required.
   */
  data class Profile(
    val __typename: String = "Profile",
    val pictureThumbUrl: String?,
    val fullName: String
  ){
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], pictureThumbUrl)
        writer.writeString(RESPONSE_FIELDS[2], fullName)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("pictureThumbUrl", "pictureThumbUrl", null, true, null),
          ResponseField.forString("fullName", "fullName", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ReactionsQuery.Profile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! here, matching the field's nullable flag, so a member with no thumbnail keeps a
        // null pictureThumbUrl.
        val pictureThumbUrl = reader.readString(RESPONSE_FIELDS[1])
        val fullName = reader.readString(RESPONSE_FIELDS[2])!!

        return ReactionsQuery.Profile(__typename, pictureThumbUrl, fullName)
      }

      fun Mapper(): ResponseFieldMapper<ReactionsQuery.Profile> = ResponseFieldMapper.invoke { ReactionsQuery.Profile(it) }
    }
  }

  /**
   * Marked transient so it is left out of JVM serialization of the query; it is created with each
   * instance and reads that instance's fields.
   */
  @Transient
  private val variables: Operation.Variables = object
      : Operation.Variables() {
    // Builds a new map on every call. For example, with IDs "o", "c" and "m" and only page defined
    // as 2, the map holds organizationId, conversationId, messageId and page=2, with no ipp or
    // type keys.
    override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["organizationId"] = organizationId
        result["conversationId"] = conversationId
        result["messageId"] = messageId
        // Only a defined Input adds its key; a defined Input whose value is null still adds the
        // key with a null value.
        if (page.defined) {
          result["page"] = page.value
        }
        if (ipp.defined) {
          result["ipp"] = ipp.value
        }
        if (type.defined) {
          result["type"] = type.value
        }
        return result
      }

    // Writes the same variables as valueMap, but typed: the IDs through the CustomType.ID adapter
    // and the optional ints with writeInt.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("organizationId", CustomType.ID, this@ReactionsQuery.organizationId)
        writer.writeCustom("conversationId", CustomType.ID, this@ReactionsQuery.conversationId)
        writer.writeCustom("messageId", CustomType.ID, this@ReactionsQuery.messageId)
        if (this@ReactionsQuery.page.defined) {
          writer.writeInt("page", this@ReactionsQuery.page.value)
        }
        if (this@ReactionsQuery.ipp.defined) {
          writer.writeInt("ipp", this@ReactionsQuery.ipp.value)
        }
        if (this@ReactionsQuery.type.defined) {
          // The enum goes out as its rawValue string; a defined type holding null writes null
          // because of the safe call.
          writer.writeString("type", this@ReactionsQuery.type.value?.rawValue)
        }
      }
    }
  }

  companion object {
    /**
     * The fixed identifier returned by operationId(); it does not change with the variables.
     */
    const val OPERATION_ID: String =
        "a8caf7d5e9c8dc5fe04e2def37ad141972834ee2a0fe6f9231ac6048cff7d464"

    /**
     * Minified once when the companion object is set up; it declares the three required ID
     * variables and the three optional ones, and its selections must match the RESPONSE_FIELDS
     * arrays level by level or the readers will find nothing.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query reactions(${'$'}organizationId: ID!, ${'$'}conversationId: ID!, ${'$'}messageId: ID!, ${'$'}page: Int, ${'$'}ipp: Int, ${'$'}type: MessageReactionType) {
          organization(id: ${'$'}organizationId) {
            __typename
            conversation(id: ${'$'}conversationId) {
              __typename
              message(id:${'$'}messageId) {
                __typename
                reactions(page: ${'$'}page, ipp: ${'$'}ipp, type: ${'$'}type) {
                  __typename
                  ipp
                  page
                  hasNextPage
                  items {
                    __typename
                    type
                    member {
                      __typename
                      id
                      profile {
                        __typename
                        pictureThumbUrl
                        fullName
                      }
                    }
                  }
                }
                reactionTypesStats {
                  __typename
                  type
                  count
                }
              }
            }
          }
        }
    """.trimIndent())
    /**
     * Returns "reactions", the same name the query document declares for this operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "reactions"
      }
    }
  }
}
