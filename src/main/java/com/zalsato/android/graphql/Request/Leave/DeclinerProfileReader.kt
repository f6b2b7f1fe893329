/*
 * Wraps LeaveRequestQuery.Profile3.invoke as a reusable function object whose declared result may
 * be null, so callers must handle null.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeclinerProfileReader : Function1<ResponseReader, LeaveRequestQuery.Profile3?> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Profile3? =
      LeaveRequestQuery.Profile3.invoke(reader)
}
