/*
 * A function object that produces TimeEntriesQuery.Site1 from a reader by delegating to
 * Site1.invoke.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberTimeBankTransactionSiteReader : (ResponseReader) -> TimeEntriesQuery.Site1 {
  override fun invoke(reader: ResponseReader) = TimeEntriesQuery.Site1.invoke(reader)
}
