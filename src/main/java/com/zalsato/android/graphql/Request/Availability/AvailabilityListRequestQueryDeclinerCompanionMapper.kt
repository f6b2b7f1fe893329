/*
 * Implements ResponseFieldMapper for Decliner by handing the response reader directly to the
 * Decliner companion factory and returning what it builds.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AvailabilityListRequestQueryDeclinerCompanionMapper :
    `ResponseFieldMapper`<AvailabilityListRequestQuery.Decliner> {
  public override fun map(responseReader: `ResponseReader`): AvailabilityListRequestQuery.Decliner =
      AvailabilityListRequestQuery.Decliner.Companion.invoke(responseReader)
}
