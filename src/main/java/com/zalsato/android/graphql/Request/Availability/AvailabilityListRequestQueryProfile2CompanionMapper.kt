/*
 * Implements ResponseFieldMapper for Profile2 by forwarding the response reader to the Profile2
 * companion factory and returning its result unchanged.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AvailabilityListRequestQueryProfile2CompanionMapper :
    `ResponseFieldMapper`<AvailabilityListRequestQuery.Profile2> {
  public override fun map(responseReader: `ResponseReader`): AvailabilityListRequestQuery.Profile2 =
      AvailabilityListRequestQuery.Profile2.Companion.invoke(responseReader)
}
