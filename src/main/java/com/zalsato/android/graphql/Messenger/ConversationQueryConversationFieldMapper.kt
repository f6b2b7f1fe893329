/*
 * Maps a response reader to a ConversationQuery.Conversation by delegating straight to that type's
 * invoke factory, with no extra parsing here.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ConversationQueryConversationFieldMapper : ResponseFieldMapper<ConversationQuery.Conversation> {
  override fun map(responseReader: ResponseReader): ConversationQuery.Conversation = ConversationQuery.Conversation.invoke(responseReader)
}
