/*
 * Apollo field mapper that builds a TimesheetQuery.TimeEntry by passing the response reader to
 * TimesheetQuery.TimeEntry.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TimeEntryFieldMapper : ResponseFieldMapper<TimesheetQuery.TimeEntry> {
  override fun map(responseReader: ResponseReader) = TimesheetQuery.TimeEntry(responseReader)
}
