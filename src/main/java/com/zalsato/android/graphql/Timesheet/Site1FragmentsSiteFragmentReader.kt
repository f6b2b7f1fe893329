/*
 * Wraps SiteFragment's invoke as a singleton function object from a response reader to a
 * SiteFragment, returning that result unchanged.
 */
package com.zalsato.android.graphql.Timesheet

import com.zalsato.android.graphql.fragment.SiteFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object Site1FragmentsSiteFragmentReader : Function1<ResponseReader, SiteFragment> {
    override fun invoke(reader: ResponseReader): SiteFragment = SiteFragment.invoke(reader)
}
