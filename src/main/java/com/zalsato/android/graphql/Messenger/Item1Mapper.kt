/*
 * Maps a response reader to a ConversationsQuery.Item1 through the same constructor that
 * ConversationMembersItemReader uses for list elements.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object Item1Mapper: ResponseFieldMapper<ConversationsQuery.Item1> {
  override fun map(responseReader: ResponseReader) = ConversationsQuery.Item1(responseReader)
}
