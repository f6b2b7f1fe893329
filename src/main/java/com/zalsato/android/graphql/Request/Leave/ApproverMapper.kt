/*
 * Lets Apollo's response-field mapper contract build a LeaveRequestQuery.Approver by handing the
 * reader straight to Approver.invoke.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ApproverMapper : ResponseFieldMapper<LeaveRequestQuery.Approver> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.Approver = LeaveRequestQuery.Approver.invoke(responseReader)
}
