/*
 * Function object that builds a TimesheetQuery.Payroll from a response reader, so it can be passed
 * as a reader lambda.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayrollReader : (ResponseReader) -> TimesheetQuery.Payroll {
  override fun invoke(reader: ResponseReader): TimesheetQuery.Payroll = TimesheetQuery.Payroll(reader)
}
