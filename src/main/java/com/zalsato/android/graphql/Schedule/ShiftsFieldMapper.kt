/*
 * Maps a response object to SchedulerMobileQuery.Shifts by passing the reader straight to that
 * type's companion invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShiftsFieldMapper : ResponseFieldMapper<SchedulerMobileQuery.Shifts> {
    override fun map(responseReader: ResponseReader): SchedulerMobileQuery.Shifts =
            SchedulerMobileQuery.Shifts.invoke(responseReader)
}
