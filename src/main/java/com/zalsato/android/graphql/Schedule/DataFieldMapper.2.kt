/*
 * Maps a response object to SchedulerMobileQuery.Data by handing the reader unchanged to Data's
 * companion invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<SchedulerMobileQuery.Data> {
    override fun map(responseReader: ResponseReader): SchedulerMobileQuery.Data =
            SchedulerMobileQuery.Data.invoke(responseReader)
}
