/*
 * Wraps AvailabilityListRequestQuery.Approver.invoke as an Apollo ResponseFieldMapper and passes
 * the reader straight through. The class keeps no state of its own.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailabilityListRequestQueryApproverMapper : ResponseFieldMapper<AvailabilityListRequestQuery.Approver> {
  override fun map(responseReader: ResponseReader): AvailabilityListRequestQuery.Approver =
      AvailabilityListRequestQuery.Approver.invoke(responseReader)
}
