/*
 * Mapper form of Organization parsing: the same companion factory the Organization function object
 * calls, exposed here through the ResponseFieldMapper interface instead.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AvailabilityListRequestQueryOrganizationCompanionMapper :
    `ResponseFieldMapper`<AvailabilityListRequestQuery.Organization> {
  public override fun map(responseReader: `ResponseReader`): AvailabilityListRequestQuery.Organization
      = AvailabilityListRequestQuery.Organization.Companion.invoke(responseReader)
}
