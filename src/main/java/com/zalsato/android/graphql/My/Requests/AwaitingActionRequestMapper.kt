/*
 * ResponseFieldMapper for AwaitingActionRequest whose map passes the given reader straight to that
 * type's constructor, holding no state of its own.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.AwaitingActionRequest
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AwaitingActionRequestMapper : ResponseFieldMapper<AwaitingActionRequest> {
  override fun map(responseReader: ResponseReader): AwaitingActionRequest {
    return AwaitingActionRequest(responseReader)
  }
}
