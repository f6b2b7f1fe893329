/*
 * Writes the message item list entry by entry using each item's own marshaller; when the list is
 * null, nothing is written.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseWriter

internal val ConversationQueryMessagesItemsWriter: (List<ConversationQuery.Item>?,
    ResponseWriter.ListItemWriter) -> Unit = {
      value, listItemWriter -> if (value != null) {
        value.forEach { item ->
          listItemWriter.writeObject(item.marshaller()) }
      } }
