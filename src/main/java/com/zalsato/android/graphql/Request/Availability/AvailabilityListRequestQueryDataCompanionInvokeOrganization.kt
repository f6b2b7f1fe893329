/*
 * Exposes the Organization companion factory as a function from ResponseReader to Organization,
 * for use wherever a reader callback is expected.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryDataCompanionInvokeOrganization :
    (ResponseReader) -> AvailabilityListRequestQuery.Organization {

  public override fun invoke(reader: ResponseReader): AvailabilityListRequestQuery.Organization =
      AvailabilityListRequestQuery.Organization.Companion.invoke(reader)
}
