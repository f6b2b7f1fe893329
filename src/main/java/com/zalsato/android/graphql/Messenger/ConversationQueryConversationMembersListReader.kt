/*
 * Reads each element of the members list as an object, handing the nested reader to
 * ConversationQueryConversationMemberReader to build it.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal val ConversationQueryConversationMembersListReader:
    (ResponseReader.ListItemReader) -> ConversationQuery.ConversationMember = {
  reader -> reader.readObject<ConversationQuery.ConversationMember>(
    ConversationQueryConversationMemberReader) }
