/*
 * Maps a response reader to a ConversationsQuery.Conversations by passing the reader to its
 * constructor, as a ResponseFieldMapper.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object ConversationsMapper: ResponseFieldMapper<ConversationsQuery.Conversations> {
  override fun map(responseReader: ResponseReader) = ConversationsQuery.Conversations(responseReader)
}
