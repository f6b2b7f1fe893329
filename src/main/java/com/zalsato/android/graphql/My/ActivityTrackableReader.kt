/*
 * Reader function that yields an ActivityViewsQuery.Trackable by passing the reader unchanged to
 * its invoke.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object ActivityTrackableReader : Function1<ResponseReader, ActivityViewsQuery.Trackable> {
    override fun invoke(reader: ResponseReader) = ActivityViewsQuery.Trackable.invoke(reader)
}
