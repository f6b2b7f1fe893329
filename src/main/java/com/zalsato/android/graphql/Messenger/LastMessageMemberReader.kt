/*
 * Function object that builds a ConversationsQuery.Member by passing the given reader to Member's
 * constructor.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal object LastMessageMemberReader: Function1<ResponseReader, ConversationsQuery.Member> {
  override fun invoke(reader: ResponseReader) : ConversationsQuery.Member =
      ConversationsQuery.Member(reader)
}
