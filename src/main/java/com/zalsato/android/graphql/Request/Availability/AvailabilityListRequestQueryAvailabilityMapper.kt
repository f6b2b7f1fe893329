/*
 * The mapper form of Availability.invoke: it does the same parse as
 * AvailabilityListRequestQueryAvailabilityListAvailability, but through the ResponseFieldMapper
 * interface.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailabilityListRequestQueryAvailabilityMapper : ResponseFieldMapper<AvailabilityListRequestQuery.Availability> {
  override fun map(responseReader: ResponseReader): AvailabilityListRequestQuery.Availability =
      AvailabilityListRequestQuery.Availability.invoke(responseReader)
}
