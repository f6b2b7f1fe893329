/*
 * Maps a ResponseReader to the ActiveLists Fragments value through its companion invoke, returned
 * as Any, so callers must cast it back.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActiveListsFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      AllAvailabilityListsQuery.ActiveLists.Fragments.invoke(responseReader)
}
