/*
 * Writes time entries through a list item writer in list order, one object per element from its
 * marshaller. A null or empty list writes nothing.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RowTimeEntriesWriter : Function2<List<TimeEntriesQuery.TimeEntry>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<TimeEntriesQuery.TimeEntry>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
        return
    }
}
