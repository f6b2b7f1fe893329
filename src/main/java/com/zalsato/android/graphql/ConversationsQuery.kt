/*
 * Defines a GraphQL query that fetches one page of an organization's conversations, optionally
 * filtered by a search string. Each instance carries the query variables, and serializeVariables
 * passes them to the variables adapter. adapter() supplies the parser that builds Data from a
 * response, and rootField exposes the compiled selection tree. The nested data classes mirror the
 * response shape, from Data through Organization and Conversations to each Item, with wrappers for
 * the fragment-based fields.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.ConversationsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.ConversationsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.ConversationMemberFragment
import com.zalsato.android.graphql.fragment.LastMessageFragment
import com.zalsato.android.graphql.selections.ConversationsQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

/**
 * query and page default to Optional.absent(), which is distinct from Optional.present(null), an
 * explicitly present null value.
 */
data class ConversationsQuery(
  val organizationId: String,
  val query: Optional<String?> = Optional.absent(),
  val page: Optional<Int?> = Optional.absent(),
) : Query<ConversationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // All variable writing is delegated to the adapter, and withDefaultValues is forwarded
    // unchanged.
    ConversationsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ConversationsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data", is typed as the schema Query type, and carries the root
   * selections of this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.zalsato.android.graphql.type.Query.type
  ).selections(ConversationsQuerySelections.__root).build()


  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val conversations: Conversations?,
  )

  /**
   * page and hasNextPage let a caller request the following page by passing a larger page
   * variable.
   */
  data class Conversations(
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>,
  )

  data class Item(
    val id: String,
    val organizationId: String,
    val muted: Boolean,
    val group: Boolean,
    val unread: Boolean,
    val displayName: String,
    val updatedAt: DateTime,
    val lastMessage: LastMessage?,
    val conversationMembers: List<ConversationMember>,
  )

  /**
   * __typename is kept beside the fragment because the document selects it before spreading
   * lastMessageFragment.
   */
  data class LastMessage(
    val __typename: String,
    val lastMessageFragment: LastMessageFragment,
  )

  /**
   * These entries come from conversationMembersAvatars(count: 2), aliased to conversationMembers
   * in the document.
   */
  data class ConversationMember(
    val __typename: String,
    val conversationMemberFragment: ConversationMemberFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "22c706b79cf0bf59aef8d3ea91551562edb2a4964fa5c7706e4686f2500db266"

    /**
     * The ${'$'} sequences produce literal dollar signs, so Kotlin does not interpolate them.
     * Every fragment reached through conversationMemberFragment is defined here, because each
     * spread fragment must be present in the document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query conversations(${'$'}organizationId: ID!, ${'$'}query: String, ${'$'}page: Int) { organization(id: ${'$'}organizationId) { conversations(query: ${'$'}query, page: ${'$'}page) { page hasNextPage items { id organizationId muted group unread displayName updatedAt lastMessage { __typename ...lastMessageFragment } conversationMembers: conversationMembersAvatars(count: 2) { __typename ...conversationMemberFragment } } } } }  fragment lastMessageFragment on ConversationLastMessage { content memberName }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment conversationMemberFragment on ConversationMember { id userId memberId conversationId organizationId lastMessageSeenAt leftAt member { __typename messengerActive ...simpleMemberFragment } }"

    /**
     * This matches the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "conversations"
  }
}
