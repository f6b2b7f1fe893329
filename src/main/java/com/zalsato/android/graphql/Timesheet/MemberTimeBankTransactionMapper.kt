/*
 * Maps a response object into TimesheetQuery.MemberTimeBankTransaction for Apollo, delegating
 * every field read to that type's invoke on the same reader.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberTimeBankTransactionMapper : ResponseFieldMapper<TimesheetQuery.MemberTimeBankTransaction> {
  override fun map(responseReader: ResponseReader): TimesheetQuery.MemberTimeBankTransaction =
      TimesheetQuery.MemberTimeBankTransaction.invoke(responseReader)
}
