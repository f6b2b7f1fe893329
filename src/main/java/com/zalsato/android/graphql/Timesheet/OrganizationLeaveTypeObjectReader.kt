/*
 * A function object that builds one TimeEntriesQuery.LeaveType from an object reader;
 * OrganizationLeaveTypesListReader calls it for each list item.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationLeaveTypeObjectReader : (ResponseReader) -> TimeEntriesQuery.LeaveType {
  override fun invoke(reader: ResponseReader) = TimeEntriesQuery.LeaveType.invoke(reader)
}
