/*
 * Response field mapper for ConversationQuery.Data that delegates all reading to Data's invoke
 * factory, the same work ConversationQueryResponseFieldMapper does.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ConversationQueryDataFieldMapper : ResponseFieldMapper<ConversationQuery.Data> {
  override fun map(responseReader: ResponseReader): ConversationQuery.Data =
      ConversationQuery.Data.invoke(responseReader)
}
