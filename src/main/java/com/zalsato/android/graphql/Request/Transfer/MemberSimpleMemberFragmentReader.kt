/*
 * Internal singleton usable as a (ResponseReader) -> SimpleMemberFragment function; each call
 * constructs a SimpleMemberFragment from the reader it is passed.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberSimpleMemberFragmentReader : (ResponseReader) -> SimpleMemberFragment {
  override operator fun invoke(reader: ResponseReader): SimpleMemberFragment = SimpleMemberFragment(reader)
}
