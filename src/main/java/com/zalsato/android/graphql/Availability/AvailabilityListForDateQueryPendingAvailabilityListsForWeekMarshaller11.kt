/*
 * Writes a list of Item values into a response list writer, one nested object per element, each
 * written by that item's own marshaller.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseWriter

internal object
AvailabilityListForDateQueryPendingAvailabilityListsForWeekMarshaller11 : Function2<List<AvailabilityListForDateQuery.Item>?, ResponseWriter.ListItemWriter, Unit>
    {
  override fun invoke(value: List<AvailabilityListForDateQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter):
      Unit {
    // A null list writes no elements and raises no error, and the same holds for an empty one.
    value?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
