/*
 * Reads the query's top-level Data through Data's companion invoke and returns Any, doing exactly
 * what DataResponseFieldMapper does.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllAvailabilityListsDataMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      AllAvailabilityListsQuery.Data.invoke(responseReader)
}
