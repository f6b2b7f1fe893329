/*
 * Writes a possibly null list of ConversationsQuery.Item. Each item is written as one nested
 * object through the item's marshaller, and a null list writes nothing.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ConversationsItemsMarshaller: Function2<List<ConversationsQuery.Item>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ConversationsQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
  }
}
