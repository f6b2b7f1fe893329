/*
 * Stateless singleton that creates a NeedingActionRequest from a ResponseReader by calling its
 * constructor, for use as a function value.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.NeedingActionRequest
import com.apollographql.apollo.api.internal.ResponseReader

internal object NeedingActionRequestReader : (ResponseReader) -> NeedingActionRequest {
  override fun invoke(reader: ResponseReader): NeedingActionRequest = NeedingActionRequest(reader)
}
