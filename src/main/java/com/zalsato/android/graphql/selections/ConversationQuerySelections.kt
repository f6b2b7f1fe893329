/*
 * Describes, for the Apollo runtime, the response shape of a query that loads one conversation
 * together with a page of its messages. Selection flows from __root, which picks an organization
 * by the organizationId variable, into that organization's conversation picked by conversationId,
 * and then into its members and its messages list. Member and message fields come from shared
 * fragment selections, each requested together with __typename. As with other object properties,
 * the private lists must be declared before the lists that use them, because they are initialized
 * top to bottom.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ConversationMemberFragmentSelections
import com.zalsato.android.graphql.fragment.selections.MessageFragmentSelections
import com.zalsato.android.graphql.type.Conversation
import com.zalsato.android.graphql.type.ConversationMember
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Message
import com.zalsato.android.graphql.type.MessageList
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ConversationQuerySelections {
  /**
   * Member fields are defined only in ConversationMemberFragmentSelections.__root, so any change
   * there alters what this query fetches.
   */
  private val __conversationMembers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConversationMember",
      possibleTypes = listOf("ConversationMember")
    ).selections(ConversationMemberFragmentSelections.__root)
    .build()
  )

  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Message",
      possibleTypes = listOf("Message")
    ).selections(MessageFragmentSelections.__root)
    .build()
  )

  /**
   * The hasNextPage field is a required Boolean that tells whether another page exists. The items
   * field is [Message!]!, so it is never null but may be empty.
   */
  private val __messages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = Message.type.notNull().list().notNull()
    ).selections(__items)
    .build()
  )

  /**
   * Unlike message items, conversationMembers is a nullable list of non-null members. The nullable
   * messages field takes four arguments, each bound to the operation variable of the same name
   * (afterMessageId, beforeMessageId, includeMessage and page), so which messages are requested
   * depends entirely on the variables supplied at execution.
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
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deletedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "conversationMembers",
      type = ConversationMember.type.notNull().list()
    ).selections(__conversationMembers)
    .build(),
    CompiledField.Builder(
      name = "messages",
      type = MessageList.type
    ).arguments(listOf(
        CompiledArgument.Builder(Conversation.__messages_afterMessageId)
        .value(CompiledVariable("afterMessageId"))
        .build(),
        CompiledArgument.Builder(Conversation.__messages_beforeMessageId)
        .value(CompiledVariable("beforeMessageId"))
        .build(),
        CompiledArgument.Builder(Conversation.__messages_includeMessage)
        .value(CompiledVariable("includeMessage"))
        .build(),
        CompiledArgument.Builder(Conversation.__messages_page)
        .value(CompiledVariable("page"))
        .build()))
    .selections(__messages)
    .build()
  )

  /**
   * The conversation field is nullable and takes its id from the conversationId variable, so the
   * response may contain a present organization with a null conversation.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversation",
      type = Conversation.type
    ).arguments(listOf(
        CompiledArgument.Builder(Organization.__conversation_id)
        .value(CompiledVariable("conversationId"))
        .build()))
    .selections(__conversation)
    .build()
  )

  /**
   * The root organization field is nullable, so the entire result tree below it may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    ).arguments(listOf(
        CompiledArgument.Builder(Query.__organization_id)
        .value(CompiledVariable("organizationId"))
        .build()))
    .selections(__organization)
    .build()
  )
}
