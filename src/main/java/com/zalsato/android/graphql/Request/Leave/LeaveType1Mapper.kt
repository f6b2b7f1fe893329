/*
 * Puts LeaveRequestQuery.LeaveType1.invoke behind Apollo's ResponseFieldMapper interface, so
 * mapping a ResponseReader to LeaveType1 is pure delegation.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LeaveType1Mapper : ResponseFieldMapper<LeaveRequestQuery.LeaveType1> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.LeaveType1 =
      LeaveRequestQuery.LeaveType1.invoke(responseReader)
}
