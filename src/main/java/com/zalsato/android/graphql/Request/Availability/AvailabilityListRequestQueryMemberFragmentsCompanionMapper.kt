/*
 * Implements ResponseFieldMapper for the nested Member.Fragments type, delegating all reading to
 * the Fragments companion factory and returning the object it produces.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AvailabilityListRequestQueryMemberFragmentsCompanionMapper :
    `ResponseFieldMapper`<AvailabilityListRequestQuery.Member.Fragments> {
  public override fun map(responseReader: `ResponseReader`): AvailabilityListRequestQuery.Member.Fragments
      = AvailabilityListRequestQuery.Member.Fragments.Companion.invoke(responseReader)
}
