/*
 * Builds a TimesheetQuery.Timesheet from a reader; as a singleton Function1 it can serve as a
 * nested-object reader.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberTimesheetReader : Function1<ResponseReader, TimesheetQuery.Timesheet> {
  override fun invoke(reader: ResponseReader): TimesheetQuery.Timesheet = TimesheetQuery.Timesheet.invoke(reader)
}
