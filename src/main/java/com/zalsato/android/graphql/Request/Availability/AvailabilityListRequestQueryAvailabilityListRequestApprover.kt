/*
 * A Function1 singleton that parses an Approver from a reader via Approver.invoke, the same call
 * AvailabilityListRequestQueryApproverMapper.map makes.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryAvailabilityListRequestApprover :
    Function1<ResponseReader, AvailabilityListRequestQuery.Approver> {
  override fun invoke(reader: ResponseReader): AvailabilityListRequestQuery.Approver =
      AvailabilityListRequestQuery.Approver.invoke(reader)
}
