/*
 * Describes the field tree of a query that looks up one organization by the organizationId
 * variable, then fetches one page of its conversations filtered by the page and query variables.
 * For each conversation it reads flags, name, update time, the last message and two member
 * avatars. The lists nest bottom-up: each private list is referenced by one declared after it,
 * ending in the public __root. Object properties initialize in declaration order, so a list must
 * stay above any list that references it, or it would still be null when read.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ConversationMemberFragmentSelections
import com.zalsato.android.graphql.fragment.selections.LastMessageFragmentSelections
import com.zalsato.android.graphql.type.Conversation
import com.zalsato.android.graphql.type.ConversationLastMessage
import com.zalsato.android.graphql.type.ConversationList
import com.zalsato.android.graphql.type.ConversationMember
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ConversationsQuerySelections {
  /**
   * Pairs __typename with a fragment limited to ConversationLastMessage, whose fields come from
   * LastMessageFragmentSelections.__root; the typename is what lets the fragment's type condition
   * be checked against the response.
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
   * Same pattern as __lastMessage, applied to each avatar entry and drawing its fields from
   * ConversationMemberFragmentSelections.__root.
   */
  private val __conversationMembersAvatars: List<CompiledSelection> = listOf(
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
   * Per conversation, seven scalars are non-null, lastMessage may be null, and the avatar list is
   * non-null with non-null entries. That last field is requested with count 2 and aliased, so its
   * data arrives under the key conversationMembers, not conversationMembersAvatars.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "organizationId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "muted",
      type = GraphQLBoolean.type.notNull()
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
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastMessage",
      type = ConversationLastMessage.type
    )
    .selections(__lastMessage)
    .build(),
    CompiledField.Builder(
      name = "conversationMembersAvatars",
      type = ConversationMember.type.notNull().list().notNull()
    )
    .alias("conversationMembers")
    .arguments(listOf(
      CompiledArgument.Builder(Conversation.__conversationMembersAvatars_count)
      .value(2)
      .build()
    ))
    .selections(__conversationMembersAvatars)
    .build()
  )

  /**
   * page and hasNextPage are the only paging data requested and no total count is fetched; items
   * is a non-null list of non-null conversations.
   */
  private val __conversations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = Conversation.type.notNull().list().notNull()
    )
    .selections(__items)
    .build()
  )

  /**
   * conversations may be null; its page and query arguments are bound by name to the operation's
   * page and query variables.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversations",
      type = ConversationList.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Organization.__conversations_page)
      .value(CompiledVariable("page"))
      .build(),
      CompiledArgument.Builder(Organization.__conversations_query)
      .value(CompiledVariable("query"))
      .build()
    ))
    .selections(__conversations)
    .build()
  )

  /**
   * The public entry point; organization is nullable, so a null organization leaves nothing below
   * it in the response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__organization_id)
      .value(CompiledVariable("organizationId"))
      .build()
    ))
    .selections(__organization)
    .build()
  )
}
