/*
 * Reads each element of a response list as a nested object and builds a ConversationsQuery.Item1
 * from that object's reader.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal object ConversationMembersItemReader: Function1<ResponseReader.ListItemReader,
    ConversationsQuery.Item1> {
  override fun invoke(reader: ResponseReader.ListItemReader) : ConversationsQuery.Item1
      = reader.readObject<ConversationsQuery.Item1> { objectReader -> ConversationsQuery.Item1(objectReader) }
}
