/*
 * Turns each Row list element into a TimesheetQuery.Row by reading it as an object with
 * MyTimesheetRowReader.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTimesheetRowListItemReader : Function1<ResponseReader.ListItemReader, TimesheetQuery.Row> {
  override fun invoke(reader: ResponseReader.ListItemReader): TimesheetQuery.Row =
      reader.readObject(MyTimesheetRowReader)
}
