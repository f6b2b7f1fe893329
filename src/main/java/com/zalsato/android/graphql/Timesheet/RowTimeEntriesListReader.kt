/*
 * Reads one list element as a time entry through readObject and the item reader. The non-null cast
 * throws on a null result.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object RowTimeEntriesListReader : Function1<ResponseReader.ListItemReader, TimeEntriesQuery.TimeEntry> {
    override fun invoke(reader: ResponseReader.ListItemReader): TimeEntriesQuery.TimeEntry = reader.readObject(RowTimeEntriesItemReader) as TimeEntriesQuery.TimeEntry
}
