/*
 * Function object that reads a Message by handing the reader straight to
 * ReactionsQuery.Message.invoke.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal object ConversationMessageReader : Function1<ResponseReader, ReactionsQuery.Message> {
  override fun invoke(reader: ResponseReader) = ReactionsQuery.Message.invoke(reader)
}
