/*
 * Wraps SimpleMemberFragment.invoke as a function object that reads a SimpleMemberFragment from a
 * ResponseReader and adds no logic of its own.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object SimpleMemberFragmentReader : Function1<ResponseReader,
    SimpleMemberFragment> {
  override fun invoke(reader: ResponseReader):
      SimpleMemberFragment =
      SimpleMemberFragment.invoke(reader)
}
