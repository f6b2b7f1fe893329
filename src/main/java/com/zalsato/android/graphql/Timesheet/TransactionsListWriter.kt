/*
 * Serializes member time bank transactions by writing each one, in list order, as an object using
 * its own marshaller; a null list writes no items.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TransactionsListWriter : (List<TimesheetQuery.MemberTimeBankTransaction>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<TimesheetQuery.MemberTimeBankTransaction>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
