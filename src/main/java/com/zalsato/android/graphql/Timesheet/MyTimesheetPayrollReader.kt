/*
 * A function object that produces TimesheetQuery.Payroll1 from a reader by delegating to
 * Payroll1.invoke; it holds no state.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTimesheetPayrollReader : Function1<ResponseReader, TimesheetQuery.Payroll1> {
  override fun invoke(reader: ResponseReader): TimesheetQuery.Payroll1 = TimesheetQuery.Payroll1.invoke(reader)
}
