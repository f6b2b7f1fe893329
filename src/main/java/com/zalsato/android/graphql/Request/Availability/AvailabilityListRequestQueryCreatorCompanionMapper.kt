/*
 * Wraps the Creator companion factory as an Apollo ResponseFieldMapper, so code that takes a
 * mapper can build a Creator from a response reader.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AvailabilityListRequestQueryCreatorCompanionMapper :
    `ResponseFieldMapper`<AvailabilityListRequestQuery.Creator> {
  public override fun map(responseReader: `ResponseReader`): AvailabilityListRequestQuery.Creator =
      AvailabilityListRequestQuery.Creator.Companion.invoke(responseReader)
}
