/*
 * Function object that builds ConversationsQuery.ConversationMembers from a reader, the same
 * construction that ConversationMembersMapper performs as a mapper.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemConversationMembersReader: Function1<ResponseReader,
    ConversationsQuery.ConversationMembers> {
  override fun invoke(reader: ResponseReader) : ConversationsQuery.ConversationMembers =
      ConversationsQuery.ConversationMembers(reader)
}
