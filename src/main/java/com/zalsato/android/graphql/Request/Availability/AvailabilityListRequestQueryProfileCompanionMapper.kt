/*
 * Implements ResponseFieldMapper for Profile by forwarding the response reader to the Profile
 * companion factory and returning its result unchanged.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AvailabilityListRequestQueryProfileCompanionMapper :
    `ResponseFieldMapper`<AvailabilityListRequestQuery.Profile> {
  public override fun map(responseReader: `ResponseReader`): AvailabilityListRequestQuery.Profile =
      AvailabilityListRequestQuery.Profile.Companion.invoke(responseReader)
}
