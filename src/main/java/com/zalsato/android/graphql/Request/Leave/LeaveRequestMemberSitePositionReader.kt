/*
 * Wraps LeaveRequestQuery.MemberSitePosition.invoke as a reusable function object whose declared
 * result may be null, so callers must handle null.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaveRequestMemberSitePositionReader : Function1<ResponseReader,
    LeaveRequestQuery.MemberSitePosition?> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.MemberSitePosition? =
      LeaveRequestQuery.MemberSitePosition.invoke(reader)
}
