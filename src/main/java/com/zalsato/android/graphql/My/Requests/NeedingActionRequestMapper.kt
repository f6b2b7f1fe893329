/*
 * ResponseFieldMapper for NeedingActionRequest whose map forwards the reader to that type's
 * constructor, and each instance keeps no state between calls.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.NeedingActionRequest
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NeedingActionRequestMapper : ResponseFieldMapper<NeedingActionRequest> {
  override fun map(responseReader: ResponseReader): NeedingActionRequest {
    return NeedingActionRequest(responseReader)
  }
}
