/*
 * Gives Apollo a ResponseFieldMapper that builds the query's AvailabilityList by handing the
 * reader to AvailabilityList.invoke and returning it typed as Any.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds an AvailabilityList from the current response object.
 */
class AvailabilityListMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any {
    return  MembersAvailableForNewShiftQuery.AvailabilityList.invoke(responseReader)
  }
}
