/*
 * Maps a response reader to a Shift for Apollo's field mapper interface, delegating all parsing to
 * Shift's own invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.Shift
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object ShiftMapper : ResponseFieldMapper<Shift> {
  override fun map(responseReader: ResponseReader): Shift = Shift.invoke(responseReader)
}
