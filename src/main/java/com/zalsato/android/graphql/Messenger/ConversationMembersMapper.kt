/*
 * Maps a response reader to a ConversationsQuery.ConversationMembers by passing the reader to its
 * constructor, as a ResponseFieldMapper.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object ConversationMembersMapper: ResponseFieldMapper<ConversationsQuery.ConversationMembers> {
  override fun map(responseReader: ResponseReader) = ConversationsQuery.ConversationMembers(responseReader)
}
