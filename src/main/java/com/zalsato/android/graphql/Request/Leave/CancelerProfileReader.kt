/*
 * Wraps LeaveRequestQuery.Profile2.invoke as a reusable function object whose declared result may
 * be null, so callers must handle null.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object CancelerProfileReader : Function1<ResponseReader, LeaveRequestQuery.Profile2?> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Profile2? =
      LeaveRequestQuery.Profile2.invoke(reader)
}
