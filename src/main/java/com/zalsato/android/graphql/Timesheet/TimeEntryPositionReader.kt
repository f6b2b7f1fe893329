/*
 * Wraps TimeEntriesQuery.Position's invoke as a singleton function object from a response reader
 * to a Position, returning that result unchanged.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object TimeEntryPositionReader : Function1<ResponseReader, TimeEntriesQuery.Position> {
    override fun invoke(reader: ResponseReader): TimeEntriesQuery.Position = TimeEntriesQuery.Position.invoke(reader)
}
