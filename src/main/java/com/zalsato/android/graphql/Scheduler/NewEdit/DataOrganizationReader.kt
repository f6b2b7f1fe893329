/*
 * Function object that reads an EditShiftFormQuery.Organization by handing the reader to that
 * type's companion invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataOrganizationReader : Function1<ResponseReader,
    EditShiftFormQuery.Organization> {
  override fun invoke(responseReader: ResponseReader): EditShiftFormQuery.Organization =
      EditShiftFormQuery.Organization.invoke(responseReader)
}
