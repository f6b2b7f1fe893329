/*
 * Wraps LeaveRequestQuery.Item.invoke as a function object that turns a ResponseReader into an
 * Item.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemReader : Function1<ResponseReader, LeaveRequestQuery.Item> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Item =
      LeaveRequestQuery.Item.invoke(reader)
}
