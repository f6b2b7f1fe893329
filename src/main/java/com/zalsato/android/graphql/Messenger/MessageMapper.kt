/*
 * Adapts ReactionsQuery.Message.invoke to ResponseFieldMapper; ConversationMessageReader makes the
 * same call as a function object.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MessageMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = ReactionsQuery.Message.invoke(responseReader)
}
