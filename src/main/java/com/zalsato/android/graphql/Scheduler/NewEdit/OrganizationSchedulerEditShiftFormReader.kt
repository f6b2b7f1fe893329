/*
 * Function object that reads an EditShiftFormQuery.SchedulerEditShiftForm by handing the reader to
 * that type's companion invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationSchedulerEditShiftFormReader : Function1<ResponseReader,
    EditShiftFormQuery.SchedulerEditShiftForm> {
  override fun invoke(responseReader: ResponseReader): EditShiftFormQuery.SchedulerEditShiftForm =
      EditShiftFormQuery.SchedulerEditShiftForm.invoke(responseReader)
}
