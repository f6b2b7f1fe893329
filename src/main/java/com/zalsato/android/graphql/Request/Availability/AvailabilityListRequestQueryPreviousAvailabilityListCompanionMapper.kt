/*
 * Implements ResponseFieldMapper for PreviousAvailabilityList, forwarding the response reader to
 * that type's companion factory and returning the resulting object without further changes.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AvailabilityListRequestQueryPreviousAvailabilityListCompanionMapper :
    `ResponseFieldMapper`<AvailabilityListRequestQuery.PreviousAvailabilityList> {
  public override fun map(responseReader: `ResponseReader`):
      AvailabilityListRequestQuery.PreviousAvailabilityList =
      AvailabilityListRequestQuery.PreviousAvailabilityList.Companion.invoke(responseReader)
}
