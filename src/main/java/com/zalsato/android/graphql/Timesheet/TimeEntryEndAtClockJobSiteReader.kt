/*
 * Wraps TimeEntriesQuery.EndAtClockJobSite's invoke as a singleton function object, so a
 * readObject call can take it to read that nested object.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object TimeEntryEndAtClockJobSiteReader : Function1<ResponseReader, TimeEntriesQuery.EndAtClockJobSite> {
    override fun invoke(reader: ResponseReader): TimeEntriesQuery.EndAtClockJobSite = TimeEntriesQuery.EndAtClockJobSite.invoke(reader)
}
