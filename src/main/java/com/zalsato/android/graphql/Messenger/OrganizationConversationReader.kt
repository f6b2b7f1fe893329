/*
 * Function object that reads a Conversation via ReactionsQuery.Conversation.invoke, the same call
 * ConversationMapper makes.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationConversationReader : Function1<ResponseReader, ReactionsQuery.Conversation> {
  override fun invoke(reader: ResponseReader) = ReactionsQuery.Conversation.invoke(reader)
}
