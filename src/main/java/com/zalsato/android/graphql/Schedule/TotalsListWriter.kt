/*
 * Writes each Total of a list as a nested object through the Total's own marshaller, in list
 * order.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object TotalsListWriter : Function2<List<MyScheduleQuery.Total>?, ListItemWriter, Unit> {
    override fun invoke(list: List<MyScheduleQuery.Total>?, listItemWriter: ListItemWriter) {
        // A null list writes no items.
        list?.forEach { listItemValue ->
            listItemWriter.writeObject(listItemValue.marshaller())
        }
    }
}
