/*
 * Builds the Fragments holder of a conversation member from a response reader for the Apollo
 * runtime, passing the reader unchanged to the holder's invoke factory.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ConversationQueryConversationMemberFragmentsFieldMapper : ResponseFieldMapper<ConversationQuery.ConversationMember.Fragments> {
  override fun map(responseReader: ResponseReader): ConversationQuery.ConversationMember.Fragments =
      ConversationQuery.ConversationMember.Fragments.invoke(responseReader)
}
