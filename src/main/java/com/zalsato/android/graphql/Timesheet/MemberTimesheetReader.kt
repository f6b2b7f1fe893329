/*
 * A function object that produces TimeEntriesQuery.Timesheet from a reader by delegating to
 * Timesheet.invoke.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberTimesheetReader : (ResponseReader) -> TimeEntriesQuery.Timesheet {
  override fun invoke(reader: ResponseReader) = TimeEntriesQuery.Timesheet.invoke(reader)
}
