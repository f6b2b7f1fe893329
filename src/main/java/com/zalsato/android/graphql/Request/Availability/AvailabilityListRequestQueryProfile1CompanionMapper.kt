/*
 * Implements ResponseFieldMapper for Profile1 by forwarding the response reader to the Profile1
 * companion factory and returning its result unchanged.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AvailabilityListRequestQueryProfile1CompanionMapper :
    `ResponseFieldMapper`<AvailabilityListRequestQuery.Profile1> {
  public override fun map(responseReader: `ResponseReader`): AvailabilityListRequestQuery.Profile1 =
      AvailabilityListRequestQuery.Profile1.Companion.invoke(responseReader)
}
