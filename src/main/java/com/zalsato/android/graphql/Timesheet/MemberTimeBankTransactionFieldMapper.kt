/*
 * ResponseFieldMapper for TimeEntriesQuery.MemberTimeBankTransaction; map does no reading of its
 * own and forwards the reader to MemberTimeBankTransaction.invoke.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberTimeBankTransactionFieldMapper : ResponseFieldMapper<TimeEntriesQuery.MemberTimeBankTransaction> {
  override fun map(responseReader: ResponseReader) =
      TimeEntriesQuery.MemberTimeBankTransaction.invoke(responseReader)
}
