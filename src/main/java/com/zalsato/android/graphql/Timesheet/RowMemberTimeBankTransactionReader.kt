/*
 * A stateless function object that builds a TimesheetQuery.MemberTimeBankTransaction from a
 * reader; the list-item reader uses it for each element.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object RowMemberTimeBankTransactionReader :
    Function1<ResponseReader, TimesheetQuery.MemberTimeBankTransaction> {
  override fun invoke(reader: ResponseReader): TimesheetQuery.MemberTimeBankTransaction =
      TimesheetQuery.MemberTimeBankTransaction.invoke(reader)
}
