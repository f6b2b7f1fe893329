/*
 * Function object that builds ConversationsQuery.Conversations from a reader, the same
 * construction that ConversationsMapper performs as a mapper.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationConversationsReader: Function1<ResponseReader,
    ConversationsQuery.Conversations> {
  override fun invoke(reader: ResponseReader) : ConversationsQuery.Conversations =
      ConversationsQuery.Conversations(reader)
}
