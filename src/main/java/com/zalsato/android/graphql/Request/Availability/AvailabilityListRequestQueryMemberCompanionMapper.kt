/*
 * Implements ResponseFieldMapper for Member by forwarding the response reader to the Member
 * companion factory and returning its result unchanged.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AvailabilityListRequestQueryMemberCompanionMapper :
    `ResponseFieldMapper`<AvailabilityListRequestQuery.Member> {
  public override fun map(responseReader: `ResponseReader`): AvailabilityListRequestQuery.Member =
      AvailabilityListRequestQuery.Member.Companion.invoke(responseReader)
}
