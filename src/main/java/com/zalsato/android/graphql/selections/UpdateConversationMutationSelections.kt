/*
 * Describes the response shape of the update-conversation mutation. The root updateConversation
 * field takes conversation and id from the operation variables. It returns a payload holding the
 * updated conversation, an error list, or both. The conversation level lists its scalar fields
 * directly, while member and last-message details come from shared fragment selections, so editing
 * those fragments changes what this mutation reads. Each nested list is defined above the list
 * that embeds it, because object properties initialise top to bottom.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ConversationMemberFragmentSelections
import com.zalsato.android.graphql.fragment.selections.ErrorFragmentSelections
import com.zalsato.android.graphql.fragment.selections.LastMessageFragmentSelections
import com.zalsato.android.graphql.type.Conversation
import com.zalsato.android.graphql.type.ConversationLastMessage
import com.zalsato.android.graphql.type.ConversationMember
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Mutation
import com.zalsato.android.graphql.type.Update_conversationPayload
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The object holds only immutable selection lists, each built once on first access.
 */
object UpdateConversationMutationSelections {
  /**
   * __typename is requested beside the fragment because Apollo checks it against the fragment's
   * possibleTypes. Only ConversationMember matches, so every element of the member list receives
   * the fragment's fields.
   */
  private val __conversationMembers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConversationMember",
      possibleTypes = listOf("ConversationMember")
    )
      .selections(ConversationMemberFragmentSelections.__root)
      .build()
  )

  /**
   * Same pattern as the member list: the last-message fragment applies only when __typename is
   * ConversationLastMessage.
   */
  private val __lastMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConversationLastMessage",
      possibleTypes = listOf("ConversationLastMessage")
    )
      .selections(LastMessageFragmentSelections.__root)
      .build()
  )

  /**
   * name and lastMessage are the only nullable fields at this level, so a conversation without a
   * name or messages still fits. conversationMembers is typed notNull().list(): the list itself
   * may be null, but none of its elements may be.
   */
  private val __conversation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "organizationId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "memberId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "group",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unread",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "muted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "conversationMembersCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "conversationMembers",
      type = ConversationMember.type.notNull().list()
    )
      .selections(__conversationMembers)
      .build(),
    CompiledField.Builder(
      name = "lastMessage",
      type = ConversationLastMessage.type
    )
      .selections(__lastMessage)
      .build(),
  )

  /**
   * Each error element is expanded through the shared error fragment, which is selected by
   * matching __typename against Error.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Error",
      possibleTypes = listOf("Error")
    )
      .selections(ErrorFragmentSelections.__root)
      .build()
  )

  /**
   * Error is written fully qualified because a bare Error in Kotlin resolves to the auto-imported
   * kotlin.Error alias, not the schema type. Both conversation and errors are nullable here, while
   * the enclosing payload is not.
   */
  private val __updateConversation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversation",
      type = Conversation.type
    )
      .selections(__conversation)
      .build(),
    CompiledField.Builder(
      name = "errors",
      type = com.zalsato.android.graphql.type.Error.type.notNull().list()
    )
      .selections(__errors)
      .build(),
  )

  /**
   * Both arguments are bound to variables of the same names, so the operation must declare
   * conversation and id. The argument definitions come from the Mutation type's generated members.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateConversation",
      type = Update_conversationPayload.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__updateConversation_conversation)
          .value(CompiledVariable("conversation"))
          .build(),
        CompiledArgument.Builder(Mutation.__updateConversation_id)
          .value(CompiledVariable("id"))
          .build()
      ))
      .selections(__updateConversation)
      .build(),
  )
}
