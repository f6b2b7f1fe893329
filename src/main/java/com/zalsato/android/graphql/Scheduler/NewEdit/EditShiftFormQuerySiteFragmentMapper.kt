/*
 * Wraps SiteFragment.invoke as a function object, usable wherever a (ResponseReader) ->
 * SiteFragment mapper is expected.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.fragment.SiteFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object EditShiftFormQuerySiteFragmentMapper : (ResponseReader) -> SiteFragment {
    override fun invoke(reader: ResponseReader): SiteFragment {
        return SiteFragment.invoke(reader)
    }
}
