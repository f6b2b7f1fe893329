/*
 * Wraps LeaveRequestQuery.LeaveType1.invoke as a reusable function object whose declared result
 * may be null, so callers must handle null.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaveRequestLeaveTypeReader : Function1<ResponseReader,
    LeaveRequestQuery.LeaveType1?> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.LeaveType1? =
      LeaveRequestQuery.LeaveType1.invoke(reader)
}
