/*
 * Reads one element of a shift list as an object, and ShiftReader builds the Shift from that
 * element's fields.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.Shift
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object DayShiftsListReader : (ListItemReader) -> Shift? {
    override operator fun invoke(reader: ListItemReader): Shift = reader.readObject(ShiftReader)
}
