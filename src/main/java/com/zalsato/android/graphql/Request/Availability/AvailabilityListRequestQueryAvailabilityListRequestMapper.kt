/*
 * Adapts AvailabilityListRequest.invoke to Apollo's ResponseFieldMapper interface, so mapper-based
 * code can parse an AvailabilityListRequest. The reader is forwarded untouched.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailabilityListRequestQueryAvailabilityListRequestMapper :
    ResponseFieldMapper<AvailabilityListRequestQuery.AvailabilityListRequest> {
  override fun map(responseReader: ResponseReader): AvailabilityListRequestQuery.AvailabilityListRequest =
      AvailabilityListRequestQuery.AvailabilityListRequest.invoke(responseReader)
}
