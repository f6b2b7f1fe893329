/*
 * Wraps LeaveRequestQuery.Creator.invoke as a function object, the same step CreatorMapper uses,
 * declared to return non-null.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaveRequestCreatorReader : Function1<ResponseReader, LeaveRequestQuery.Creator> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Creator =
      LeaveRequestQuery.Creator.invoke(reader)
}
