/*
 * Wraps OrganizationAvailabilityListFragment.invoke as a Function1 of ResponseReader, giving the
 * fragment parser a form that lambda-taking reader APIs accept.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.fragment.OrganizationAvailabilityListFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationAvailabilityListFragmentReader : Function1<ResponseReader,
        OrganizationAvailabilityListFragment> {
    override fun invoke(reader: ResponseReader): OrganizationAvailabilityListFragment =
            OrganizationAvailabilityListFragment.invoke(reader)
}
