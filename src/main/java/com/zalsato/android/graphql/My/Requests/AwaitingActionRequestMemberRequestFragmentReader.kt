/*
 * Singleton function object that builds a MemberRequestFragment from a ResponseReader, so it can
 * be passed wherever a reader function is expected.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.fragment.MemberRequestFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object AwaitingActionRequestMemberRequestFragmentReader :
    (ResponseReader) -> MemberRequestFragment {
  override fun invoke(reader: ResponseReader): MemberRequestFragment =
      MemberRequestFragment(reader)
}
