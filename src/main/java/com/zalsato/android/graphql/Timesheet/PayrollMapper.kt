/*
 * Lets Apollo build TimesheetQuery.Payroll from a response object, forwarding the reader untouched
 * to Payroll.invoke.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PayrollMapper : ResponseFieldMapper<TimesheetQuery.Payroll> {
  override fun map(responseReader: ResponseReader): TimesheetQuery.Payroll = TimesheetQuery.Payroll.invoke(responseReader)
}
