/*
 * Maps a response object to SchedulerMobileQuery.SchedulerMobile by handing the reader unchanged
 * to that type's companion invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SchedulerMobileFieldMapper : ResponseFieldMapper<SchedulerMobileQuery.SchedulerMobile> {
    override fun map(responseReader: ResponseReader): SchedulerMobileQuery.SchedulerMobile =
            SchedulerMobileQuery.SchedulerMobile.invoke(responseReader)
}
