/*
 * Implements Apollo's ResponseFieldMapper for OverlappingTimeOffsQuery.LeaveRequest. Its map
 * method reads no fields itself and only forwards the reader to the LeaveRequest constructor.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LeaveRequestMapper : ResponseFieldMapper<OverlappingTimeOffsQuery.LeaveRequest> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.LeaveRequest =
      OverlappingTimeOffsQuery.LeaveRequest(responseReader)
}
