/*
 * Typed Apollo mapper for the MembersAvailableForNewShift object: map gives the ResponseReader to
 * MembersAvailableForNewShift.invoke and returns the result with its concrete type rather than
 * Any.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the MembersAvailableForNewShift object.
 */
class MembersAvailableForNewShiftMapper : ResponseFieldMapper<MembersAvailableForNewShiftQuery.MembersAvailableForNewShift> {
  override fun map(responseReader: ResponseReader): MembersAvailableForNewShiftQuery.MembersAvailableForNewShift {
    return  MembersAvailableForNewShiftQuery.MembersAvailableForNewShift.invoke(responseReader)
  }
}
