/*
 * Wraps TimeEntriesQuery.MemberTimeBankTransaction's invoke as a singleton function object, so a
 * readObject call can take it as the reader for one transaction.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object RowMemberTimeBankTransactionsItemReader : Function1<ResponseReader, TimeEntriesQuery.MemberTimeBankTransaction> {
    override fun invoke(reader: ResponseReader): TimeEntriesQuery.MemberTimeBankTransaction = TimeEntriesQuery.MemberTimeBankTransaction.invoke(reader)
}
