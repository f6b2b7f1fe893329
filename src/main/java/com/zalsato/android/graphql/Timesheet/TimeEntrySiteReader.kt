/*
 * Wraps TimeEntriesQuery.Site's invoke as a typed function object. SiteResponseFieldMapper makes
 * the same call but returns Any?.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object TimeEntrySiteReader : Function1<ResponseReader, TimeEntriesQuery.Site> {
    override fun invoke(reader: ResponseReader): TimeEntriesQuery.Site = TimeEntriesQuery.Site.invoke(reader)
}
