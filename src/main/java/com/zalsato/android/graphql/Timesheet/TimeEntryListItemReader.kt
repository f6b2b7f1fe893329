/*
 * Reads one element of a time entry list as an object through TimeEntryObjectReader, then casts
 * the result to TimesheetQuery.TimeEntry.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object TimeEntryListItemReader : (ResponseReader.ListItemReader) -> TimesheetQuery.TimeEntry {
  override fun invoke(reader: ResponseReader.ListItemReader): TimesheetQuery.TimeEntry = reader.readObject(TimeEntryObjectReader) as TimesheetQuery.TimeEntry
}
