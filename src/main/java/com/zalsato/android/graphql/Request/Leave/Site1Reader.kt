/*
 * Wraps LeaveRequestQuery.Site1.invoke as a function object that turns a ResponseReader into a
 * Site1.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object Site1Reader : Function1<ResponseReader, LeaveRequestQuery.Site1> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Site1 =
      LeaveRequestQuery.Site1.invoke(reader)
}
