/*
 * Adapts FullScheduleQuery.Shifts' reader factory to Apollo's ResponseFieldMapper, so the shifts
 * object is parsed by its own type.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShiftsResponseFieldMapper : ResponseFieldMapper<FullScheduleQuery.Shifts> {
    override fun map(responseReader: ResponseReader) = FullScheduleQuery.Shifts.invoke(responseReader)
}
