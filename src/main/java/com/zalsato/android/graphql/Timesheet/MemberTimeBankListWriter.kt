/*
 * Writes a MemberTimeBank list item by item, in list order, with each element supplying its own
 * marshaller.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MemberTimeBankListWriter :
    Function2<List<TimesheetQuery.MemberTimeBank>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<TimesheetQuery.MemberTimeBank>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all, the same outcome as an empty list.
    if (list != null) {
      for (memberTimeBank in list) {
        listItemWriter.writeObject(memberTimeBank.marshaller())
      }
    }
  }
}
