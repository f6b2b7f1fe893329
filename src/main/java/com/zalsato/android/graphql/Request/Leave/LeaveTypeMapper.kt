/*
 * Puts LeaveRequestQuery.LeaveType.invoke behind Apollo's ResponseFieldMapper, so map hands the
 * ResponseReader unchanged to that factory and returns its result.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LeaveTypeMapper : ResponseFieldMapper<LeaveRequestQuery.LeaveType> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.LeaveType =
      LeaveRequestQuery.LeaveType.invoke(responseReader)
}
