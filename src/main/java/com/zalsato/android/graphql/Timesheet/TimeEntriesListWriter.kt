/*
 * Writes each time entry in a list, in order, as an object using that entry's own marshaller; a
 * null list writes no items.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TimeEntriesListWriter : (List<TimesheetQuery.TimeEntry>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<TimesheetQuery.TimeEntry>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
