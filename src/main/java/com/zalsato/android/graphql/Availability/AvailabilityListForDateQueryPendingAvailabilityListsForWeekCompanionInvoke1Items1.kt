/*
 * Reads one element of a list in a response as a nested object and builds an
 * AvailabilityListForDateQuery.Item from it by handing the object's reader to Item.invoke.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("ClassName")
internal object
AvailabilityListForDateQueryPendingAvailabilityListsForWeekCompanionInvoke1Items1 :
    Function1<ResponseReader.ListItemReader, AvailabilityListForDateQuery.Item> {
  override fun invoke(reader: ResponseReader.ListItemReader): AvailabilityListForDateQuery.Item =
      reader.readObject {
        AvailabilityListForDateQuery.Item.invoke(it)
      }
}
