/*
 * Maps a response reader to ConversationsQuery.Member.Fragments by passing the reader to that
 * nested class's constructor.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberFragmentsMapper: ResponseFieldMapper<ConversationsQuery.Member.Fragments> {
  override fun map(responseReader: ResponseReader) = ConversationsQuery.Member.Fragments(responseReader)
}
