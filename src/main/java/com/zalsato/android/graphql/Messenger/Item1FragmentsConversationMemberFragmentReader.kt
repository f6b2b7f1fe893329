/*
 * Function object that builds a ConversationMemberFragment by calling the fragment's constructor
 * with the reader it is given.
 */
package com.zalsato.android.graphql.Messenger

import com.zalsato.android.graphql.fragment.ConversationMemberFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object Item1FragmentsConversationMemberFragmentReader: Function1<ResponseReader,
    ConversationMemberFragment> {
  override fun invoke(reader: ResponseReader) : ConversationMemberFragment =
      ConversationMemberFragment(reader)
}
