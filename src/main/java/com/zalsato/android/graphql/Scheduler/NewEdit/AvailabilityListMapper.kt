package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds an AvailabilityList from the current response object. The reader must be non-null.
 */
class AvailabilityListMapper : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader?): Any? {
    // A null reader fails here with NullPointerException from !!.
    return  MembersAvailableForNewShiftQuery.AvailabilityList.invoke(responseReader!!)
  }
}
