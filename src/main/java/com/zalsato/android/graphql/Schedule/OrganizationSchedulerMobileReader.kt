/*
 * Function object that builds SchedulerMobileQuery.SchedulerMobile from a ResponseReader by
 * delegating to its companion invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationSchedulerMobileReader : Function1<ResponseReader, SchedulerMobileQuery.SchedulerMobile> {
    override fun invoke(reader: ResponseReader): SchedulerMobileQuery.SchedulerMobile = SchedulerMobileQuery.SchedulerMobile.invoke(reader)
}
