/*
 * Singleton function object that builds a MemberRequestFragment from a ResponseReader, with the
 * same body as the other fragment reader objects here.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.fragment.MemberRequestFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object OtherRequestMemberRequestFragmentReader :
    (ResponseReader) -> MemberRequestFragment {
  override fun invoke(reader: ResponseReader): MemberRequestFragment =
      MemberRequestFragment(reader)
}
