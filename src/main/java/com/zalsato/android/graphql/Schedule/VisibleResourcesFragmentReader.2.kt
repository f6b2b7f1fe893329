/*
 * Wraps VisibleResourcesFragment's reader factory as a Kotlin function object, so it can be passed
 * wherever a reader callback is expected.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.VisibleResourcesFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object VisibleResourcesFragmentReader : Function1<ResponseReader, VisibleResourcesFragment> {
    override fun invoke(reader: ResponseReader) = VisibleResourcesFragment.invoke(reader)
}
