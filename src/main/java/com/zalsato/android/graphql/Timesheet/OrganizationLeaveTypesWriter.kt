/*
 * Writes a leave-type list item by item, handing each LeaveType's marshaller to the list writer in
 * list order.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OrganizationLeaveTypesWriter : (List<TimeEntriesQuery.LeaveType>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<TimeEntriesQuery.LeaveType>?, writer: ResponseWriter.ListItemWriter) {
    // A null list writes no items, so the writer is left empty.
    list?.forEach {
      writer.writeObject(it.marshaller())
    }
  }
}
