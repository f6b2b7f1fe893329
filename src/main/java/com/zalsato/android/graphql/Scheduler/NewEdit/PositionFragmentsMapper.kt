/*
 * Maps the Fragments holder nested in EditShiftFormQuery.Position from a response reader by
 * delegating to that holder's companion invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PositionFragmentsMapper : ResponseFieldMapper<EditShiftFormQuery.Position.Fragments?> {
  override fun map(responseReader: ResponseReader): EditShiftFormQuery.Position.Fragments =
      EditShiftFormQuery.Position.Fragments.invoke(responseReader)
}
