/*
 * A function object that produces TimeEntriesQuery.Position1, not Position, from a reader by
 * delegating to Position1.invoke.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberTimeBankTransactionPositionReader : (ResponseReader) -> TimeEntriesQuery.Position1 {
  override fun invoke(reader: ResponseReader) = TimeEntriesQuery.Position1.invoke(reader)
}
