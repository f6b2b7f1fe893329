/*
 * Maps a ResponseReader to the DeclinedCanceledLists Fragments value through its companion invoke
 * and returns Any, so the caller has to cast the result.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DeclinedCanceledListsFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      AllAvailabilityListsQuery.DeclinedCanceledLists.Fragments.invoke(responseReader)
}
