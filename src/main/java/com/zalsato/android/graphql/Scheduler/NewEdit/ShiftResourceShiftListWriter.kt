/*
 * Writes ResourceShift values into a list item writer, each serialized as one object by its own
 * marshaller, in list order.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.ResourceShift
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShiftResourceShiftListWriter :
    Function2<List<ResourceShift>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<ResourceShift>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ) {
        // Null input produces no items, the same result as an empty list.
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
