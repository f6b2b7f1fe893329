/*
 * Writes Break values as a list, one object per element, each produced by that element's
 * marshaller in list order.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.Break
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShiftBreakListWriter : Function2<List<Break>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<Break>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // When the list is null, the writer gets no items at all.
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
