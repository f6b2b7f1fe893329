/*
 * Implements ResponseFieldMapper for Canceler by forwarding the reader to Canceler.invoke, the
 * same call the RequestCanceler function object makes.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailabilityListRequestQueryCancelerMapper : ResponseFieldMapper<AvailabilityListRequestQuery.Canceler> {
  override fun map(responseReader: ResponseReader): AvailabilityListRequestQuery.Canceler =
      AvailabilityListRequestQuery.Canceler.invoke(responseReader)
}
