package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the MembersAvailableForNewShift object. The reader must be non-null.
 */
class MembersAvailableForNewShiftMapper : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader?): Any? {
    return  MembersAvailableForNewShiftQuery.MembersAvailableForNewShift.invoke(responseReader!!)
  }
}
