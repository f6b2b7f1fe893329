/*
 * A function object that reads a TimesheetQuery.TimeEntry by handing the reader to
 * TimeEntry.invoke; it keeps no state.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object RowTimeEntryReader : Function1<ResponseReader, TimesheetQuery.TimeEntry> {
  override fun invoke(reader: ResponseReader): TimesheetQuery.TimeEntry = TimesheetQuery.TimeEntry.invoke(reader)
}
