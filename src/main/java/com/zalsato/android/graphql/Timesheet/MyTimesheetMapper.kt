/*
 * A ResponseFieldMapper adapter that produces TimesheetQuery.MyTimesheet by forwarding the reader
 * to MyTimesheet.invoke, which performs the field reads.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTimesheetMapper : ResponseFieldMapper<TimesheetQuery.MyTimesheet> {
  override fun map(responseReader: ResponseReader): TimesheetQuery.MyTimesheet =
      TimesheetQuery.MyTimesheet.invoke(responseReader)
}
