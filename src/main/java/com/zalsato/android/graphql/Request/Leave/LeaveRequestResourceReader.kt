/*
 * Wraps LeaveRequestQuery.Resource.invoke as a reusable function object whose declared result may
 * be null, so callers must handle null.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaveRequestResourceReader : Function1<ResponseReader,
    LeaveRequestQuery.Resource?> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Resource? =
      LeaveRequestQuery.Resource.invoke(reader)
}
