/*
 * Connects list reading to object building for Availability1 entries, so a list field can be
 * parsed with one item callback.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as an Availability1 object.
internal object AvailabilityListRequestQueryPreviousAvailabilityListCompanionInvokeAvailabilitiesReadItem
    : (ResponseReader.ListItemReader) -> AvailabilityListRequestQuery.Availability1 {

  // The list item reader opens the nested object and passes its ResponseReader to the
  // Availability1 builder object, which calls the companion factory.
  public override fun invoke(reader: ResponseReader.ListItemReader):
      AvailabilityListRequestQuery.Availability1 = reader.readObject<AvailabilityListRequestQuery.Availability1>(
    AvailabilityListRequestQueryPreviousAvailabilityListCompanionInvokeAvailabilitiesReadItemAvailability1
  )
}
