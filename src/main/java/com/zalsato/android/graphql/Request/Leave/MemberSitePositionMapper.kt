/*
 * Adapts LeaveRequestQuery.MemberSitePosition.invoke to Apollo's ResponseFieldMapper, so map
 * passes the ResponseReader through and returns its result unchanged.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberSitePositionMapper : ResponseFieldMapper<LeaveRequestQuery.MemberSitePosition> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.MemberSitePosition =
      LeaveRequestQuery.MemberSitePosition.invoke(responseReader)
}
