/*
 * Apollo field mapper that builds a TimesheetQuery.Timesheet by passing the response reader to
 * TimesheetQuery.Timesheet.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TimesheetFieldMapper : ResponseFieldMapper<TimesheetQuery.Timesheet> {
  override fun map(responseReader: ResponseReader) = TimesheetQuery.Timesheet(responseReader)
}
