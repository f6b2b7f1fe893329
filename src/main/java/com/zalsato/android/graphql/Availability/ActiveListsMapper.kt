/*
 * Builds an ActiveLists value from the ResponseReader through its companion invoke; the Any return
 * type means callers cast the result.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActiveListsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      AllAvailabilityListsQuery.ActiveLists.invoke(responseReader)
}
