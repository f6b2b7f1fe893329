/*
 * Reads the position object nested inside the scheduler new shift form by forwarding the reader to
 * NewShiftFormQuery.Position.invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object SchedulerNewShiftFormPositionReader : Function1<ResponseReader, NewShiftFormQuery.Position> {
  override fun invoke(reader: ResponseReader): NewShiftFormQuery.Position =
      NewShiftFormQuery.Position.invoke(reader)
}
