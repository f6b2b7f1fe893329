/*
 * Maps the whole response to ConversationQuery.Data through Data's invoke factory, so it has the
 * same effect as ConversationQueryDataFieldMapper.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ConversationQueryResponseFieldMapper : ResponseFieldMapper<ConversationQuery.Data> {
  override fun map(responseReader: ResponseReader): ConversationQuery.Data =
      ConversationQuery.Data.invoke(responseReader)
}
