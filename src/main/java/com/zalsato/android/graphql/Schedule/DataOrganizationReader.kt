/*
 * Function object that builds SchedulerMobileQuery.Organization from a ResponseReader by
 * delegating to its companion invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataOrganizationReader : Function1<ResponseReader, SchedulerMobileQuery.Organization> {
    override fun invoke(reader: ResponseReader): SchedulerMobileQuery.Organization = SchedulerMobileQuery.Organization.invoke(reader)
}
