/*
 * Maps a response reader to ConversationsQuery.Item1.Fragments by passing the reader to that
 * nested class's constructor.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object Item1FragmentsMapper: ResponseFieldMapper<ConversationsQuery.Item1.Fragments> {
  override fun map(responseReader: ResponseReader) = ConversationsQuery.Item1.Fragments(responseReader)
}
