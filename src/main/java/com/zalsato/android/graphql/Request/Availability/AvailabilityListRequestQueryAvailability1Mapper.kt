/*
 * Adapts Availability1.invoke to the ResponseFieldMapper interface, so code that takes a mapper
 * rather than a function can read Availability1 objects.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailabilityListRequestQueryAvailability1Mapper : ResponseFieldMapper<AvailabilityListRequestQuery.Availability1> {
  override fun map(responseReader: ResponseReader): AvailabilityListRequestQuery.Availability1 =
      AvailabilityListRequestQuery.Availability1.invoke(responseReader)
}
