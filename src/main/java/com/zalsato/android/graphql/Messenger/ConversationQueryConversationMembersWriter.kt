/*
 * Writes a member list item by item through each member's own marshaller; a null list writes
 * nothing at all.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseWriter

internal val ConversationQueryConversationMembersWriter: (List<ConversationQuery.ConversationMember>?,
    ResponseWriter.ListItemWriter) -> Unit = {
  value, listItemWriter -> if (value != null) {
    value.forEach { member ->
      listItemWriter.writeObject(member.marshaller()) }
  } }
