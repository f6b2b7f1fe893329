/*
 * Adapts ReactionsQuery.Conversation.invoke to Apollo's ResponseFieldMapper, returning whatever it
 * builds from the reader as Any?.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ConversationMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = ReactionsQuery.Conversation.invoke(responseReader)
}
