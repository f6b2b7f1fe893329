/*
 * Wraps the MemberTimeBankFragment constructor as a function from ResponseReader, so APIs that
 * take a reader function can build that fragment.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.zalsato.android.graphql.fragment.MemberTimeBankFragment
import com.apollographql.apollo.api.internal.ResponseReader

object MemberTimeBankFragmentReader : Function1<ResponseReader, MemberTimeBankFragment> {
    override fun invoke(reader: ResponseReader) = MemberTimeBankFragment(reader)
}
