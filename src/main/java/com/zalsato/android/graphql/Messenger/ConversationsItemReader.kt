/*
 * Reads each element of a response list as a nested object and builds a ConversationsQuery.Item
 * from that object's reader.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal object ConversationsItemReader: Function1<ResponseReader.ListItemReader,
    ConversationsQuery.Item> {
  override fun invoke(reader: ResponseReader.ListItemReader) : ConversationsQuery.Item =
      reader.readObject<ConversationsQuery.Item> { objectReader -> ConversationsQuery.Item(objectReader) }
}
