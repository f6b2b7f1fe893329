/*
 * A stateless reader that turns an object reader into a TimesheetQuery.Row;
 * MyTimesheetRowListItemReader uses it for each list element.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTimesheetRowReader : Function1<ResponseReader, TimesheetQuery.Row> {
  override fun invoke(reader: ResponseReader): TimesheetQuery.Row = TimesheetQuery.Row.invoke(reader)
}
