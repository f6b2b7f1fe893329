/*
 * Writes a list of Position values into a list item writer, one object per element, each produced
 * by that element's own marshaller in list order.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.Position
import com.apollographql.apollo.api.internal.ResponseWriter

internal object SchedulerEditShiftFormPositionListWriter :
    Function2<List<Position>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<Position>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ) {
        // A null list writes no items, the same as an empty list.
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
