/*
 * Wraps LeaveTypeFragment.invoke as a function object that reads a LeaveTypeFragment from a
 * ResponseReader and adds no logic of its own.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.fragment.LeaveTypeFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaveTypeFragmentReader : Function1<ResponseReader,
    LeaveTypeFragment> {
  override fun invoke(reader: ResponseReader):
      LeaveTypeFragment =
      LeaveTypeFragment.invoke(reader)
}
