/*
 * Function object that builds a Shift from a response reader; DayShiftsListReader passes it to
 * readObject for each list element.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.Shift
import com.apollographql.apollo.api.internal.ResponseReader

object ShiftReader : (ResponseReader) -> Shift {
    override operator fun invoke(reader: ResponseReader): Shift = Shift(reader)
}
