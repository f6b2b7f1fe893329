/*
 * ResponseFieldMapper for TimeEntriesQuery.LeaveType1; map forwards the reader unchanged to
 * LeaveType1.invoke and returns whatever that builds.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LeaveType1FieldMapper : ResponseFieldMapper<TimeEntriesQuery.LeaveType1> {
  override fun map(responseReader: ResponseReader) = TimeEntriesQuery.LeaveType1.invoke(responseReader)
}
