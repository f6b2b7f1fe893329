/*
 * Function object that builds a VisibleResourcesFragment by handing the response reader straight
 * to VisibleResourcesFragment.invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.VisibleResourcesFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object VisibleResourcesFragmentReader : (ResponseReader) -> VisibleResourcesFragment {
    override fun invoke(reader: ResponseReader): VisibleResourcesFragment =
        VisibleResourcesFragment.invoke(reader)
}
