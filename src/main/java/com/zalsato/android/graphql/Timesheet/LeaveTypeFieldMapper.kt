/*
 * ResponseFieldMapper for TimeEntriesQuery.LeaveType, a separate type from LeaveType1; map simply
 * forwards the reader to LeaveType.invoke.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LeaveTypeFieldMapper : ResponseFieldMapper<TimeEntriesQuery.LeaveType> {
  override fun map(responseReader: ResponseReader) = TimeEntriesQuery.LeaveType.invoke(responseReader)
}
