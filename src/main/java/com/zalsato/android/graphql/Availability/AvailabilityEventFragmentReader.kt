/*
 * Turns AvailabilityEventFragment.invoke into a Function1, so this fragment parser can be passed
 * wherever a reader lambda is expected.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.fragment.AvailabilityEventFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityEventFragmentReader : Function1<ResponseReader,
        AvailabilityEventFragment> {
    override fun invoke(reader: ResponseReader): AvailabilityEventFragment =
            AvailabilityEventFragment.invoke(reader)
}
