/*
 * Exposes NewShiftFormQuery.SchedulerNewShiftForm.invoke as an Apollo ResponseFieldMapper, so the
 * new-shift-form object, with its nested position, can be built from a response reader.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SchedulerNewShiftFormMapper : ResponseFieldMapper<NewShiftFormQuery.SchedulerNewShiftForm> {
  override fun map(responseReader: ResponseReader): NewShiftFormQuery.SchedulerNewShiftForm? =
      NewShiftFormQuery.SchedulerNewShiftForm.invoke(responseReader)
}
