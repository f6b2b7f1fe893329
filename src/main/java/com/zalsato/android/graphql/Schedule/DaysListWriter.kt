/*
 * Writes each Day of a list as a nested object through the Day's own marshaller, in list order.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object DaysListWriter : Function2<List<MyScheduleQuery.Day>?, ListItemWriter, Unit> {
    override fun invoke(list: List<MyScheduleQuery.Day>?, listItemWriter: ListItemWriter) {
        // A null list writes no items.
        list?.forEach { listItemValue ->
            listItemWriter.writeObject(listItemValue.marshaller())
        }
    }
}
