/*
 * Maps a ResponseReader to the UpcomingLists Fragments value through its companion invoke,
 * returned as Any, so callers must cast it.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpcomingListsFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      AllAvailabilityListsQuery.UpcomingLists.Fragments.invoke(responseReader)
}
