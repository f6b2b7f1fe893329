/*
 * Builds an Availability1 from a ResponseReader via its companion factory; the list item reader
 * relies on this object for each nested entry.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryPreviousAvailabilityListCompanionInvokeAvailabilitiesReadItemAvailability1
    : (ResponseReader) -> AvailabilityListRequestQuery.Availability1 {

  public override
      fun invoke(reader: ResponseReader): AvailabilityListRequestQuery.Availability1 =
      AvailabilityListRequestQuery.Availability1.Companion.invoke(reader)
}
