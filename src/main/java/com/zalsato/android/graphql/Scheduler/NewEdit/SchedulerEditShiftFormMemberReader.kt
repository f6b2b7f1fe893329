/*
 * Function object that reads an EditShiftFormQuery.Member by handing the reader to that type's
 * companion invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object SchedulerEditShiftFormMemberReader : Function1<ResponseReader,
    EditShiftFormQuery.Member> {
  override fun invoke(responseReader: ResponseReader): EditShiftFormQuery.Member =
      EditShiftFormQuery.Member.invoke(responseReader)
}
