/*
 * Wraps LeaveRequestQuery.Position1.invoke as a function object that reads a Position1 from a
 * ResponseReader.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object Position1Reader : Function1<ResponseReader, LeaveRequestQuery.Position1> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Position1 =
      LeaveRequestQuery.Position1.invoke(reader)
}
