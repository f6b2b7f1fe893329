/*
 * Writes the timesheet query's variables as Apollo input fields, each encoded as the custom ID
 * scalar: organizationId and memberId every time, and payrollId only when it is set.
 */
package com.zalsato.android.graphql.Timesheet

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesInputMarshaller(private val query: TimesheetQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("organizationId", CustomType.ID, query.organizationId)
    writer.writeCustom("memberId", CustomType.ID, query.memberId)
    // An undefined payrollId leaves the key out of the variables entirely instead of sending it.
    if (query.payrollId.defined) {
      writer.writeCustom("payrollId", CustomType.ID, query.payrollId.value)
    }
  }
}
