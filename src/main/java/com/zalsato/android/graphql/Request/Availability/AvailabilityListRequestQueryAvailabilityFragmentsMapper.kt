/*
 * The mapper form of Availability.Fragments.invoke: map passes its ResponseReader straight
 * through, so all parsing rules live in the Fragments type.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailabilityListRequestQueryAvailabilityFragmentsMapper :
    ResponseFieldMapper<AvailabilityListRequestQuery.Availability.Fragments> {
  override fun map(responseReader: ResponseReader): AvailabilityListRequestQuery.Availability.Fragments =
      AvailabilityListRequestQuery.Availability.Fragments.invoke(responseReader)
}
