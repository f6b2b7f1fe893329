/*
 * Serializes a list of subordinate position items into a response list writer, one object per
 * item, in list order.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * An utility class to write the [AllShiftTemplatesQuery.Item].
 */
internal object SubordinatePositionItemsWriter : Function2<List<AllShiftTemplatesQuery.Item>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        items: List<AllShiftTemplatesQuery.Item>?,
        writer: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no entries.
        items?.forEach { it.let { writer.writeObject(it.marshaller()) } }
    }
}
