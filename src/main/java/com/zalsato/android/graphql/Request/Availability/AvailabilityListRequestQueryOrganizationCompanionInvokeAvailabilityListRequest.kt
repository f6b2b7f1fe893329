/*
 * Wraps the AvailabilityListRequest companion factory as a function from ResponseReader to
 * AvailabilityListRequest, for passing to calls that take a reader callback.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryOrganizationCompanionInvokeAvailabilityListRequest
    : (ResponseReader) -> AvailabilityListRequestQuery.AvailabilityListRequest {

  public override fun
      invoke(reader: ResponseReader): AvailabilityListRequestQuery.AvailabilityListRequest =
      AvailabilityListRequestQuery.AvailabilityListRequest.Companion.invoke(reader)
}
