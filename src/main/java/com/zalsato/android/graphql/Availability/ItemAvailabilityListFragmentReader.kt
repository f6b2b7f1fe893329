/*
 * Parses an AvailabilityListFragment the same way AvailabilityListFragmentReader does, through
 * AvailabilityListFragment.invoke, but as a separate function object.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.fragment.AvailabilityListFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemAvailabilityListFragmentReader : Function1<ResponseReader,
        AvailabilityListFragment> {
    override fun invoke(reader: ResponseReader): AvailabilityListFragment =
            AvailabilityListFragment.invoke(reader)
}
