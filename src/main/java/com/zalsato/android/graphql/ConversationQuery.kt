/*
 * Describes one GraphQL query for the Apollo runtime. It fetches a single conversation in an
 * organization, along with its members and one page of its messages. The constructor holds the
 * query variables, and serializeVariables hands them to the generated variables adapter. adapter()
 * parses the JSON response into the nested classes Data, Organization, Conversation, Messages and
 * Item. rootField() and the companion constants give the selection tree, the query text, the id
 * and the name that go with the request.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.ConversationQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.ConversationQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.ConversationMemberFragment
import com.zalsato.android.graphql.fragment.MessageFragment
import com.zalsato.android.graphql.selections.ConversationQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime
import java.io.IOException

/**
 * The three Optional parameters default to Absent, which Apollo leaves out of the variables;
 * Optional.Present(null) sends an explicit null instead. organizationId, conversationId and page
 * are always required.
 */
data class ConversationQuery(
  val organizationId: String,
  val conversationId: String,
  val page: Int,
  val beforeMessageId: Optional<String?> = Optional.Absent,
  val afterMessageId: Optional<String?> = Optional.Absent,
  val includeMessage: Optional<Boolean?> = Optional.Absent,
) : Query<ConversationQuery.Data> {

  /**
   * hasNextPage reports whether the server has another page after this one; the items of the
   * current page are parsed in response order.
   */
  data class Messages(
    val hasNextPage: Boolean,
    val items: List<Item>
  )

  /**
   * Returns the fixed operation id from the companion object; do not compute it from the instance.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues is passed through unchanged, so the adapter decides whether default
    // variable values are written.
    ConversationQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = ConversationQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field "data" on the schema's Query type, using the generated selections. These
   * selections must describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.zalsato.android.graphql.type.Query.type
  )
  .selections(selections = ConversationQuerySelections.__root)
  .build()

  data class Organization(
    val conversation: Conversation?
  )

  /**
   * organization and conversation are both nullable, so a missing organization and a missing
   * conversation show up as null at different levels.
   */
  data class Data(
    val organization: Organization?
  ) : Query.Data

  /**
   * __typename is read from the same JSON object as the fragment, and the fragment's fields are
   * filled from that object.
   */
  data class ConversationMember(
    val __typename: String,
    val conversationMemberFragment: ConversationMemberFragment,
  )

  data class Conversation(
    val id: String,
    val organizationId: String,
    val displayName: String,
    val name: String?,
    val group: Boolean,
    val unread: Boolean,
    val muted: Boolean,
    val updatedAt: DateTime,
    val deletedAt: DateTime?,
    val conversationMembers: List<ConversationMember>?,
    val messages: Messages?
  )

  /**
   * Each message keeps its __typename next to messageFragment, which holds the message fields
   * themselves.
   */
  data class Item(
    val __typename: String,
    val messageFragment: MessageFragment,
  )

  companion object {
    const val OPERATION_ID: String = "0ffce954b2cc52bfef702c97a1f2b76559d005349223a1d84ee46f7ad9d7a8f8"

    /**
     * The getter rebuilds the string on every access. The text includes every fragment that the
     * operation reaches, directly or through other fragments, because the server needs all of them
     * in one document. messages takes page together with the optional before, after and include
     * variables.
     */
    val OPERATION_DOCUMENT: String
      get(): String = "query conversation(\$organizationId: ID!, \$conversationId: ID!, \$page:" +
          " Int!, \$beforeMessageId: ID, \$afterMessageId: ID, \$includeMessage: Boolean) {" +
          " organization(id: \$organizationId) { conversation(id: \$conversationId) { id" +
          " organizationId displayName name group unread muted updatedAt deletedAt conversationMembers {" +
          " __typename ...conversationMemberFragment } messages(beforeMessageId: \$beforeMessageId," +
          " afterMessageId: \$afterMessageId, includeMessage: \$includeMessage, page: \$page) {" +
          " hasNextPage items { __typename ...messageFragment } } } } }  fragment" +
          " profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort:" +
          " displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile" +
          " { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }" +
          "  fragment conversationMemberFragment on ConversationMember { id userId memberId conversationId organizationId" +
          " lastMessageSeenAt leftAt member { __typename messengerActive ...simpleMemberFragment } }  fragment messageEmbeddedFragment" +
          " on MessageEmbedded { type url height width optimizedUrl optimizedHeight optimizedWidth }  fragment messageDocumentFragment" +
          " on Document { id documentableId documentableType fileContentType fileName fileSize fileUrl fileOptimizedUrl thumbUrl createdAt" +
          " updatedAt waveFormUrl metadata { height width length } }  fragment reactionTypeStatsFragment on MessageReactionTypeStats" +
          " { type count memberNames }  fragment messageFragment on Message { id organizationId conversationId userId memberId creationId conversationMemberId conversationMember {" +
          " __typename ...conversationMemberFragment } replyToId replyTo { contentExcerpt memberId conversationMember {" +
          " __typename ...conversationMemberFragment } embedded { __typename ...messageEmbeddedFragment } documents {" +
          " __typename ...messageDocumentFragment } } system content contentExcerpt embedded { __typename ...messageEmbeddedFragment" +
          " } documents { __typename ...messageDocumentFragment } createdAt deletedAt currentReaction reactionTypesStats" +
          " { __typename ...reactionTypeStatsFragment } }"

    /**
     * Matches the name after the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "conversation"
  }
}
