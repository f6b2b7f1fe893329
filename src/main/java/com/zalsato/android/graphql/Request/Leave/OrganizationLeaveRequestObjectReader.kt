/*
 * Reads a leave request object from a response by handing the reader to
 * OverlappingTimeOffsQuery.LeaveRequest.invoke and returning its result unchanged.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object OrganizationLeaveRequestObjectReader : Function1<ResponseReader,
    OverlappingTimeOffsQuery.LeaveRequest> {
  override fun invoke(reader: ResponseReader): OverlappingTimeOffsQuery.LeaveRequest =
      OverlappingTimeOffsQuery.LeaveRequest.invoke(reader)
}
