/*
 * Reads one element of a list field: it asks the ListItemReader to read an object and leaves that
 * object's fields to the AvailabilityListAvailability function.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryAvailabilityListAvailabilities :
    Function1<ResponseReader.ListItemReader, AvailabilityListRequestQuery.Availability> {
  override fun invoke(reader: ResponseReader.ListItemReader): AvailabilityListRequestQuery.Availability =
      reader.readObject(AvailabilityListRequestQueryAvailabilityListAvailability)
}
