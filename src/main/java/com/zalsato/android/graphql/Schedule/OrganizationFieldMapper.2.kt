/*
 * Maps a response object to SchedulerMobileQuery.Organization by passing the reader straight to
 * Organization's companion invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationFieldMapper : ResponseFieldMapper<SchedulerMobileQuery.Organization> {
    override fun map(responseReader: ResponseReader): SchedulerMobileQuery.Organization =
            SchedulerMobileQuery.Organization.invoke(responseReader)
}
