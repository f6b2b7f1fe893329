/*
 * An Apollo ResponseFieldMapper for TimesheetQuery.Payroll1; all parsing happens in
 * Payroll1.invoke, which receives the same reader.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Payroll1Mapper : ResponseFieldMapper<TimesheetQuery.Payroll1> {
  override fun map(responseReader: ResponseReader): TimesheetQuery.Payroll1 =
      TimesheetQuery.Payroll1.invoke(responseReader)
}
