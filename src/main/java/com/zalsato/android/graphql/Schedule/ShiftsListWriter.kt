/*
 * Writes a list of FullScheduleQuery.Item values, emitting each item through its own marshaller in
 * list order; a null list writes nothing.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShiftsListWriter : Function2<List<FullScheduleQuery.Item>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
    override fun invoke(items: List<FullScheduleQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
