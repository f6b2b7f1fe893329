/*
 * Reads the scheduler new-shift-form object nested inside an organization, delegating all field
 * parsing to NewShiftFormQuery.SchedulerNewShiftForm.invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationSchedulerNewShiftFormReader : Function1<ResponseReader, NewShiftFormQuery.SchedulerNewShiftForm> {
  override fun invoke(reader: ResponseReader): NewShiftFormQuery.SchedulerNewShiftForm =
      NewShiftFormQuery.SchedulerNewShiftForm.invoke(reader)
}
