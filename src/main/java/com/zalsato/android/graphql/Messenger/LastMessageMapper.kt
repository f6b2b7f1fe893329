/*
 * Maps a response reader to ConversationsQuery.LastMessage through its constructor, matching what
 * ItemLastMessageReader does as a function.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object LastMessageMapper: ResponseFieldMapper<ConversationsQuery.LastMessage> {
  override fun map(responseReader: ResponseReader) = ConversationsQuery.LastMessage(responseReader)
}
