/*
 * Function object that reads an EditShiftFormQuery.Resource by handing the reader to that type's
 * companion invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object ResourceShiftResourceReader : Function1<ResponseReader,
    EditShiftFormQuery.Resource> {
  override fun invoke(responseReader: ResponseReader): EditShiftFormQuery.Resource =
      EditShiftFormQuery.Resource.invoke(responseReader)
}
