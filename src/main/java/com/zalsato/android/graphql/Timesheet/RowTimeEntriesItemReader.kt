/*
 * Wraps TimeEntriesQuery.TimeEntry's invoke as a singleton function object that readObject can use
 * to read one time entry.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object RowTimeEntriesItemReader : Function1<ResponseReader, TimeEntriesQuery.TimeEntry> {
    override fun invoke(reader: ResponseReader): TimeEntriesQuery.TimeEntry = TimeEntriesQuery.TimeEntry.invoke(reader)
}
