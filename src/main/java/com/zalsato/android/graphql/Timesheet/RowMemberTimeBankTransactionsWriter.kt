/*
 * Writes a list of member time bank transactions through a list item writer, one object per
 * element, in list order, using each element's marshaller. A null or empty list writes nothing.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RowMemberTimeBankTransactionsWriter : Function2<List<TimeEntriesQuery.MemberTimeBankTransaction>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<TimeEntriesQuery.MemberTimeBankTransaction>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
        return
    }
}
