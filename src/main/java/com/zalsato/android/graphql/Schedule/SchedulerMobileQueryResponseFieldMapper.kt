/*
 * Maps a whole SchedulerMobileQuery response to its Data by delegating to Data's companion invoke,
 * the same path DataFieldMapper takes.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SchedulerMobileQueryResponseFieldMapper : ResponseFieldMapper<SchedulerMobileQuery.Data> {
    override fun map(responseReader: ResponseReader): SchedulerMobileQuery.Data =
            com.zalsato.android.graphql.Schedule.SchedulerMobileQuery.Data.invoke(responseReader)
}
