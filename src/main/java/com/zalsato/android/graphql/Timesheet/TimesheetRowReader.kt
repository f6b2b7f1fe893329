/*
 * Wraps TimeEntriesQuery.Row's invoke as a singleton function object from a response reader to a
 * Row.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object TimesheetRowReader : Function1<ResponseReader, TimeEntriesQuery.Row> {
    override fun invoke(reader: ResponseReader): TimeEntriesQuery.Row = TimeEntriesQuery.Row.invoke(reader)
}
