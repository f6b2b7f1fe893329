/*
 * Maps a ResponseReader to the PendingLists Fragments value through its companion invoke, returned
 * as Any, so callers must cast it.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PendingListsFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      AllAvailabilityListsQuery.PendingLists.Fragments.invoke(responseReader)
}
