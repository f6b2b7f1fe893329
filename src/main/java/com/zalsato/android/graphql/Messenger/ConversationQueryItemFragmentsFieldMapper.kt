/*
 * Builds the Fragments holder of a message item from a response reader; the holder's invoke
 * factory does all the field reading.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ConversationQueryItemFragmentsFieldMapper : ResponseFieldMapper<ConversationQuery.Item.Fragments> {
  override fun map(responseReader: ResponseReader): ConversationQuery.Item.Fragments =
      ConversationQuery.Item.Fragments.invoke(responseReader)
}
