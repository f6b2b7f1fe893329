/*
 * Maps the Fragments holder nested in EditShiftFormQuery.Resource from a response reader by
 * delegating to that holder's companion invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResourceFragmentsMapper : ResponseFieldMapper<EditShiftFormQuery.Resource.Fragments?> {
  override fun map(responseReader: ResponseReader): EditShiftFormQuery.Resource.Fragments =
      EditShiftFormQuery.Resource.Fragments.invoke(responseReader)
}
