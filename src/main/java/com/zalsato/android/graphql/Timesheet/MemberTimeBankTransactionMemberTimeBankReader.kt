/*
 * A function object that produces TimeEntriesQuery.MemberTimeBank from a reader via
 * MemberTimeBank.invoke, the same call MemberTimeBankFieldMapper makes.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberTimeBankTransactionMemberTimeBankReader :
    (ResponseReader) -> TimeEntriesQuery.MemberTimeBank {
  override fun invoke(reader: ResponseReader) = TimeEntriesQuery.MemberTimeBank.invoke(reader)
}
