/*
 * Reads one list element as a member time bank transaction by handing the item reader to
 * readObject. The cast is to a non-null type, so a null result throws instead of being returned.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object RowMemberTimeBankTransactionsListReader : Function1<ResponseReader.ListItemReader, TimeEntriesQuery.MemberTimeBankTransaction> {
    override fun invoke(reader: ResponseReader.ListItemReader): TimeEntriesQuery.MemberTimeBankTransaction = reader.readObject(RowMemberTimeBankTransactionsItemReader) as TimeEntriesQuery.MemberTimeBankTransaction
}
