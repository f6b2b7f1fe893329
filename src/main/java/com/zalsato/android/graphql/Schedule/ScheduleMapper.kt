/*
 * Lets Apollo map a schedule response object by handing the reader to MyScheduleQuery.Schedule's
 * factory function.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ScheduleMapper : ResponseFieldMapper<MyScheduleQuery.Schedule> {
    override fun map(responseReader: ResponseReader): MyScheduleQuery.Schedule {
        return MyScheduleQuery.Schedule.invoke(responseReader)
    }
}
