/*
 * Adapts LeaveRequestQuery.LeaveType.Fragments.invoke to Apollo's ResponseFieldMapper, so mapping
 * a ResponseReader passes it straight to that factory and adds nothing.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LeaveTypeFragmentsMapper : ResponseFieldMapper<LeaveRequestQuery.LeaveType.Fragments> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.LeaveType.Fragments =
      LeaveRequestQuery.LeaveType.Fragments.invoke(responseReader)
}
