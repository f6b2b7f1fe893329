/*
 * Wraps OrganizationScheduleFragment's reader factory as a Kotlin function object, so it can be
 * passed where a reader callback is expected.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationScheduleFragmentReader : Function1<ResponseReader, OrganizationScheduleFragment> {
    override fun invoke(reader: ResponseReader) = OrganizationScheduleFragment.invoke(reader)
}
