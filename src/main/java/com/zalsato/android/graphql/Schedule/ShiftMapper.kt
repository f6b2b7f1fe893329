/*
 * Adapts MyScheduleQuery.Shift's factory to ResponseFieldMapper so Apollo can build a Shift from a
 * response reader.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShiftMapper : ResponseFieldMapper<MyScheduleQuery.Shift> {
    override fun map(responseReader: ResponseReader): MyScheduleQuery.Shift {
        return MyScheduleQuery.Shift.invoke(responseReader)
    }
}
