/*
 * Reads a single ResourceShift list item: the item is read as an object, and that object's reader
 * goes to the ResourceShift object reader.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.ResourceShift
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShiftResourceShiftListItemReader : Function1<ResponseReader.ListItemReader,
    ResourceShift?> {
    override fun invoke(reader: ResponseReader.ListItemReader): ResourceShift? =
            reader.readObject<ResourceShift> {
        ShiftResourceShiftObjectReader(it)
    }
}
