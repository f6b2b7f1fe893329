/*
 * Top-level mapper that parses the whole response into Data via the Data companion factory, the
 * same call the Data companion mapper makes.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AvailabilityListRequestQueryResponseFieldMapper :
    `ResponseFieldMapper`<AvailabilityListRequestQuery.Data> {
  public override fun map(responseReader: `ResponseReader`): AvailabilityListRequestQuery.Data =
      AvailabilityListRequestQuery.Data.Companion.invoke(responseReader)
}
