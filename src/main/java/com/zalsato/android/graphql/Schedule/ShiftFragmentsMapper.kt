/*
 * Maps the fragment part of a shift response by passing the reader to the Fragments factory of
 * MyScheduleQuery.Shift.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShiftFragmentsMapper : ResponseFieldMapper<MyScheduleQuery.Shift.Fragments> {
    override fun map(responseReader: ResponseReader): MyScheduleQuery.Shift.Fragments {
        return MyScheduleQuery.Shift.Fragments.invoke(responseReader)
    }
}
