/*
 * Puts LeaveRequestQuery.Member.invoke behind Apollo's ResponseFieldMapper, so map passes the
 * ResponseReader through and returns the built Member.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberMapper : ResponseFieldMapper<LeaveRequestQuery.Member> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.Member =
      LeaveRequestQuery.Member.invoke(responseReader)
}
