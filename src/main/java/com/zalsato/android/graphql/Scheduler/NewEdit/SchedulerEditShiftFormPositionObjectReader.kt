/*
 * Builds one Position from a response reader by passing the reader straight to Position's own
 * invoke; the Position list item reader calls this.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.Position
import com.apollographql.apollo.api.internal.ResponseReader

internal object SchedulerEditShiftFormPositionObjectReader : Function1<ResponseReader, Position> {
    override fun invoke(reader: ResponseReader): Position = Position.invoke(reader)
}
