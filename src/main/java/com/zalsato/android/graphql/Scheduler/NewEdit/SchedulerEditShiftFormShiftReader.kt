/*
 * Builds a Shift from a response reader by handing the reader directly to Shift's own invoke,
 * adding no logic of its own.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.Shift
import com.apollographql.apollo.api.internal.ResponseReader

internal object SchedulerEditShiftFormShiftReader : Function1<ResponseReader, Shift> {
    override fun invoke(reader: ResponseReader): Shift = Shift.invoke(reader)
}
