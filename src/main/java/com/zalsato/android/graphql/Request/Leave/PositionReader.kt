/*
 * Wraps LeaveRequestQuery.Position.invoke as a function object; PositionsItemReader calls it for
 * each list entry it reads.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object PositionReader : Function1<ResponseReader, LeaveRequestQuery.Position> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Position =
      LeaveRequestQuery.Position.invoke(reader)
}
