/*
 * Function object that produces a SimpleMemberFragment from the shared fragment package by passing
 * the ResponseReader to its constructor.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.apollographql.apollo.api.internal.ResponseReader

object SimpleMemberFragmentReader : (ResponseReader) -> SimpleMemberFragment {
  override fun invoke(reader: ResponseReader): SimpleMemberFragment =
      SimpleMemberFragment(reader)
}
