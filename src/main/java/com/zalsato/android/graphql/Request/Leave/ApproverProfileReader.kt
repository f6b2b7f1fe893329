/*
 * Wraps LeaveRequestQuery.Profile1.invoke as a reusable function object whose declared result may
 * be null, so callers must handle null.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object ApproverProfileReader : Function1<ResponseReader, LeaveRequestQuery.Profile1?> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Profile1? = LeaveRequestQuery.Profile1.invoke(reader)
}
