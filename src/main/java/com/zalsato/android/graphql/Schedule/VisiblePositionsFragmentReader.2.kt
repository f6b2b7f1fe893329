/*
 * Wraps VisiblePositionsFragment's reader factory as a Kotlin function object, so it can be passed
 * wherever a reader callback is expected.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.VisiblePositionsFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object VisiblePositionsFragmentReader : Function1<ResponseReader, VisiblePositionsFragment> {
    override fun invoke(reader: ResponseReader) = VisiblePositionsFragment.invoke(reader)
}
