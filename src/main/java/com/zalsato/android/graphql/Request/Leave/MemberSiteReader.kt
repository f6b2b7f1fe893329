/*
 * Wraps LeaveRequestQuery.MemberSite.invoke as a function object that reads a MemberSite from a
 * ResponseReader.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberSiteReader : Function1<ResponseReader, LeaveRequestQuery.MemberSite> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.MemberSite =
      LeaveRequestQuery.MemberSite.invoke(reader)
}
