/*
 * Lets Apollo's ResponseFieldMapper API parse the Fragments holder nested in Availability1,
 * handing all reading to Fragments.invoke with the given reader unchanged.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailabilityListRequestQueryAvailability1FragmentsMapper :
    ResponseFieldMapper<AvailabilityListRequestQuery.Availability1.Fragments> {
  override fun map(responseReader: ResponseReader): AvailabilityListRequestQuery.Availability1.Fragments =
      AvailabilityListRequestQuery.Availability1.Fragments.invoke(responseReader)
}
