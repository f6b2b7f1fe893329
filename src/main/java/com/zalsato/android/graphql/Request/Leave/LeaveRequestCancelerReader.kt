/*
 * Wraps LeaveRequestQuery.Canceler.invoke as a function object, the same step CancelerMapper uses,
 * with a result declared nullable.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaveRequestCancelerReader : Function1<ResponseReader,
    LeaveRequestQuery.Canceler?> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Canceler? =
      LeaveRequestQuery.Canceler.invoke(reader)
}
