/*
 * Function object that builds ConversationsQuery.LastMessage from a reader, as LastMessageMapper
 * also does.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemLastMessageReader: Function1<ResponseReader, ConversationsQuery.LastMessage> {
  override fun invoke(reader: ResponseReader) : ConversationsQuery.LastMessage =
      ConversationsQuery.LastMessage(reader)
}
