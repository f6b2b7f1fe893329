/*
 * Implements ResponseFieldMapper for Profile3 by forwarding the response reader to the Profile3
 * companion factory and returning its result unchanged.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AvailabilityListRequestQueryProfile3CompanionMapper :
    `ResponseFieldMapper`<AvailabilityListRequestQuery.Profile3> {
  public override fun map(responseReader: `ResponseReader`): AvailabilityListRequestQuery.Profile3 =
      AvailabilityListRequestQuery.Profile3.Companion.invoke(responseReader)
}
