/*
 * Adapts LeaveRequestQuery.Member.Fragments.invoke to Apollo's ResponseFieldMapper, so mapping a
 * ResponseReader passes it straight to that factory and adds nothing.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberFragmentsMapper : ResponseFieldMapper<LeaveRequestQuery.Member.Fragments> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.Member.Fragments =
      LeaveRequestQuery.Member.Fragments.invoke(responseReader)
}
