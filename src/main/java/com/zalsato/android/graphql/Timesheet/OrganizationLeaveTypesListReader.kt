/*
 * Reads one element of a leave-type list: the list item is read as a nested object, which
 * OrganizationLeaveTypeObjectReader then builds into a LeaveType.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationLeaveTypesListReader : (ResponseReader.ListItemReader) -> TimeEntriesQuery.LeaveType {
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(OrganizationLeaveTypeObjectReader)
}
