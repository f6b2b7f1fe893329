/*
 * Wraps LeaveRequestQuery.Site.invoke as a function object that turns a ResponseReader into a
 * Site.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteReader : Function1<ResponseReader, LeaveRequestQuery.Site> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Site =
      LeaveRequestQuery.Site.invoke(reader)
}
