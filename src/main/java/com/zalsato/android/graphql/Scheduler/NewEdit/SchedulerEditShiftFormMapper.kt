/*
 * Gives Apollo a ResponseFieldMapper that builds an EditShiftFormQuery.SchedulerEditShiftForm by
 * delegating to the SchedulerEditShiftForm companion's invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SchedulerEditShiftFormMapper :
    ResponseFieldMapper<EditShiftFormQuery.SchedulerEditShiftForm?> {
  override fun map(responseReader: ResponseReader): EditShiftFormQuery.SchedulerEditShiftForm =
      EditShiftFormQuery.SchedulerEditShiftForm.invoke(responseReader)
}
