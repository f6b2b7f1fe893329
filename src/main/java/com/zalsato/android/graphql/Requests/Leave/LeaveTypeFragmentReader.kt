/*
 * Adapts the LeaveTypeFragment constructor into a plain function, so APIs that take a reader
 * function can build the fragment from a ResponseReader.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.zalsato.android.graphql.fragment.LeaveTypeFragment
import com.apollographql.apollo.api.internal.ResponseReader

object LeaveTypeFragmentReader : Function1<ResponseReader, LeaveTypeFragment> {
    override fun invoke(reader: ResponseReader) = LeaveTypeFragment(reader)
}
