/*
 * Stateless singleton that turns a ResponseReader into an AwaitingActionRequest by calling its
 * constructor, usable as a plain function value.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.AwaitingActionRequest
import com.apollographql.apollo.api.internal.ResponseReader

internal object AwaitingActionRequestReader : (ResponseReader) -> AwaitingActionRequest {
  override fun invoke(reader: ResponseReader): AwaitingActionRequest = AwaitingActionRequest(reader)
}
