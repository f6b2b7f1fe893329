/*
 * Exposes AvailabilityList.invoke through Apollo's ResponseFieldMapper interface, forwarding the
 * reader unchanged and keeping no state between map calls.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailabilityListRequestQueryAvailabilityListMapper :
    ResponseFieldMapper<AvailabilityListRequestQuery.AvailabilityList> {
  override fun map(responseReader: ResponseReader): AvailabilityListRequestQuery.AvailabilityList =
      AvailabilityListRequestQuery.AvailabilityList.invoke(responseReader)
}
