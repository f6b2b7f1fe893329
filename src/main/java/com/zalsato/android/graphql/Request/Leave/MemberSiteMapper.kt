/*
 * Puts LeaveRequestQuery.MemberSite.invoke behind Apollo's ResponseFieldMapper, so map passes the
 * ResponseReader through and returns the built MemberSite.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberSiteMapper : ResponseFieldMapper<LeaveRequestQuery.MemberSite> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.MemberSite =
      LeaveRequestQuery.MemberSite.invoke(responseReader)
}
