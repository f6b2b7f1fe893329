/*
 * Serializes a list of shift template items into a response list writer, one object per item, in
 * list order.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * An utility class to write the [AllShiftTemplatesQuery.Item1].
 */
internal object ShiftTemplateItemsWriter : Function2<List<AllShiftTemplatesQuery.Item1>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        items: List<AllShiftTemplatesQuery.Item1>?,
        writer: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no entries.
        items?.forEach { it.let { writer.writeObject(it.marshaller()) } }
    }
}
