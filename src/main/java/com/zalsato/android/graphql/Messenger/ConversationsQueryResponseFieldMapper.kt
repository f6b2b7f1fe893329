/*
 * Builds ConversationsQuery.Data from a response reader by passing the reader to its constructor;
 * this is the mapper typed for the query's Data result.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object ConversationsQueryResponseFieldMapper: ResponseFieldMapper<ConversationsQuery.Data> {
  override fun map(responseReader: ResponseReader) = ConversationsQuery.Data(responseReader)
}
