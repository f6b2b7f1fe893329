/*
 * Writes a possibly null list of ConversationsQuery.Item1. Each item is written as one nested
 * object through the item's own marshaller, and a null list writes no items.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ConversationMembersItemsMarshaller: Function2<List<ConversationsQuery.Item1>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ConversationsQuery.Item1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
  }
}
