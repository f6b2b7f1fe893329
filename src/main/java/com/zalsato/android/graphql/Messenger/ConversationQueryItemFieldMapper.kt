/*
 * Maps a response reader to one message item, ConversationQuery.Item, by delegating to the item
 * type's invoke factory.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ConversationQueryItemFieldMapper : ResponseFieldMapper<ConversationQuery.Item> {
  override fun map(responseReader: ResponseReader): ConversationQuery.Item =
      ConversationQuery.Item.invoke(responseReader)
}
