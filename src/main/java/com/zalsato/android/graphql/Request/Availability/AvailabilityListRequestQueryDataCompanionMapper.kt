/*
 * Implements ResponseFieldMapper for the query's Data type by forwarding the reader straight to
 * the Data companion factory, with no extra processing.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AvailabilityListRequestQueryDataCompanionMapper :
    `ResponseFieldMapper`<AvailabilityListRequestQuery.Data> {
  public override fun map(responseReader: `ResponseReader`): AvailabilityListRequestQuery.Data =
      AvailabilityListRequestQuery.Data.Companion.invoke(responseReader)
}
