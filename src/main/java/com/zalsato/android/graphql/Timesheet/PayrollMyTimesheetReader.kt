/*
 * A singleton Function1 that reads a TimesheetQuery.MyTimesheet by delegating to
 * MyTimesheet.invoke with the given reader.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayrollMyTimesheetReader : Function1<ResponseReader, TimesheetQuery.MyTimesheet> {
  override fun invoke(reader: ResponseReader): TimesheetQuery.MyTimesheet = TimesheetQuery.MyTimesheet.invoke(reader)
}
