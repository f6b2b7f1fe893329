/*
 * Adapts NewShiftFormQuery.Shift's companion invoke to Apollo's ResponseFieldMapper, letting a
 * response reader build a Shift object.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShiftFieldMapper : ResponseFieldMapper<NewShiftFormQuery.Shift> {
  override fun map(responseReader: ResponseReader): NewShiftFormQuery.Shift =
      NewShiftFormQuery.Shift.invoke(responseReader)
}
