/*
 * Wraps the SimpleMemberFragment constructor as a function from ResponseReader, so APIs that take
 * a reader function can create that fragment.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.apollographql.apollo.api.internal.ResponseReader

object SimpleMemberFragmentReader : Function1<ResponseReader, SimpleMemberFragment> {
    override fun invoke(reader: ResponseReader) = SimpleMemberFragment(reader)
}
