/*
 * Writes a list of FullScheduleQuery.Item1 values, emitting each one through its own marshaller in
 * list order; a null list writes nothing.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseWriter

internal object VisibleSitesListWriter : Function2<List<FullScheduleQuery.Item1>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
    override fun invoke(items: List<FullScheduleQuery.Item1>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
