/*
 * Lets the Apollo runtime build a ConversationQuery.ConversationMember from a response reader; all
 * field reading happens in the member type's invoke factory.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ConversationQueryConversationMemberFieldMapper : ResponseFieldMapper<ConversationQuery.ConversationMember> {
  override fun map(responseReader: ResponseReader): ConversationQuery.ConversationMember =
      ConversationQuery.ConversationMember.invoke(responseReader)
}
