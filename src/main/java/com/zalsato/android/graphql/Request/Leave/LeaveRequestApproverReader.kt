/*
 * Wraps LeaveRequestQuery.Approver.invoke as a function object, the same step ApproverMapper uses,
 * with a result declared nullable.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaveRequestApproverReader : Function1<ResponseReader, LeaveRequestQuery.Approver?>
    {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Approver? =
      LeaveRequestQuery.Approver.invoke(reader)
}
