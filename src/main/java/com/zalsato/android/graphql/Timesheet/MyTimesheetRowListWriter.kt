/*
 * Serializes a Row list by writing each row's marshaller output as one list item, keeping the list
 * order.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyTimesheetRowListWriter :
    Function2<List<TimesheetQuery.Row>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<TimesheetQuery.Row>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // When the list is null, nothing is written.
    if (list != null) {
      for (row in list) {
        listItemWriter.writeObject(row.marshaller())
      }
    }
  }
}
