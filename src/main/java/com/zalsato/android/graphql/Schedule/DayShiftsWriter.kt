/*
 * Writes each shift to the list writer as an object through its marshaller, in list order; a null
 * list writes no elements.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.Shift
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object DayShiftsWriter : (List<Shift>?, ListItemWriter) -> Unit {
    override operator fun invoke(list: List<Shift>?, listItemWriter: ListItemWriter) {
        if (list == null) return
        list.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
