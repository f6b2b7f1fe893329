/*
 * Wraps LeaveRequestQuery.Profile.invoke as a reusable function object whose declared result may
 * be null, so callers must handle null.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object CreatorProfileReader : Function1<ResponseReader, LeaveRequestQuery.Profile?> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Profile? = LeaveRequestQuery.Profile.invoke(reader)
}
