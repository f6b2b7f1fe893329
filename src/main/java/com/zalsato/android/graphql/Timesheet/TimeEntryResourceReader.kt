/*
 * Wraps TimeEntriesQuery.Resource's invoke as a singleton function object from a response reader
 * to a Resource, returning that result unchanged.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object TimeEntryResourceReader : Function1<ResponseReader, TimeEntriesQuery.Resource> {
    override fun invoke(reader: ResponseReader): TimeEntriesQuery.Resource = TimeEntriesQuery.Resource.invoke(reader)
}
