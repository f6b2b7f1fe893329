/*
 * Maps a response reader to ConversationQuery.Messages by delegating to its invoke factory; no
 * fields are read in this class.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ConversationQueryMessagesFieldMapper : ResponseFieldMapper<ConversationQuery.Messages> {
  override fun map(responseReader: ResponseReader): ConversationQuery.Messages =
      ConversationQuery.Messages.invoke(responseReader)
}
