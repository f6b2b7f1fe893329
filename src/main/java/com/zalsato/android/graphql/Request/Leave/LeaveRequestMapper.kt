/*
 * Lets Apollo's response-field mapper contract build a LeaveRequestQuery.LeaveRequest by handing
 * the reader straight to LeaveRequest.invoke, adding no logic.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LeaveRequestMapper : ResponseFieldMapper<LeaveRequestQuery.LeaveRequest> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.LeaveRequest =
      LeaveRequestQuery.LeaveRequest.invoke(responseReader)
}
