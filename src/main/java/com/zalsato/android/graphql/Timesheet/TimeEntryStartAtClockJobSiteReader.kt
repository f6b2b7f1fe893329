/*
 * Wraps TimeEntriesQuery.StartAtClockJobSite's invoke as a typed function object.
 * StartAtClockJobSiteFieldMapper makes the same call but returns Any?.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object TimeEntryStartAtClockJobSiteReader : Function1<ResponseReader, TimeEntriesQuery.StartAtClockJobSite> {
    override fun invoke(reader: ResponseReader): TimeEntriesQuery.StartAtClockJobSite = TimeEntriesQuery.StartAtClockJobSite.invoke(reader)
}
