/*
 * Reads one item of a Position list by opening it as an object and handing that object's reader to
 * the Position object reader, which builds the Position.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.Position
import com.apollographql.apollo.api.internal.ResponseReader

internal object SchedulerEditShiftFormPositionListItemReader : Function1<ResponseReader.ListItemReader,
    Position?> {
    override fun invoke(reader: ResponseReader.ListItemReader): Position? =
            reader.readObject<Position> {
        SchedulerEditShiftFormPositionObjectReader(it)
    }
}
