/*
 * Wraps AvailabilityListFragment.invoke as a Function1, so the fragment parser can be supplied
 * where Apollo's reader API expects a lambda.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.fragment.AvailabilityListFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListFragmentReader : Function1<ResponseReader,
        AvailabilityListFragment> {
    override fun invoke(reader: ResponseReader): AvailabilityListFragment =
            AvailabilityListFragment.invoke(reader)
}
