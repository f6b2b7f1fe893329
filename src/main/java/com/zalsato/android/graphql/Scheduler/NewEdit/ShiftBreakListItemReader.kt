/*
 * Reads one Break from a list item by reading the item as an object and passing that object's
 * reader to the Break object reader.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.Break
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShiftBreakListItemReader : Function1<ResponseReader.ListItemReader, Break?> {
    override fun invoke(reader: ResponseReader.ListItemReader): Break? =
            reader.readObject<Break> { ShiftBreakObjectReader(it) }
}
