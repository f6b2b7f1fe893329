/*
 * Reads one MemberTimeBankTransaction list element: the item is opened as an object and parsed by
 * RowMemberTimeBankTransactionReader.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object RowMemberTimeBankTransactionListItemReader : Function1<ResponseReader.ListItemReader,
    TimesheetQuery.MemberTimeBankTransaction> {
  override fun invoke(reader: ResponseReader.ListItemReader): TimesheetQuery.MemberTimeBankTransaction =
      reader.readObject(RowMemberTimeBankTransactionReader)
}
