/*
 * Maps the Fragments holder nested in EditShiftFormQuery.Organization from a response reader by
 * delegating to that holder's companion invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationFragmentsMapper :
    ResponseFieldMapper<EditShiftFormQuery.Organization.Fragments?> {
  override fun map(responseReader: ResponseReader): EditShiftFormQuery.Organization.Fragments =
      EditShiftFormQuery.Organization.Fragments.invoke(responseReader)
}
