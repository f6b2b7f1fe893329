/*
 * Stateless singleton that turns a ResponseReader into an OtherRequest through its constructor.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.OtherRequest
import com.apollographql.apollo.api.internal.ResponseReader

internal object OtherRequestReader : (ResponseReader) -> OtherRequest {
  override fun invoke(reader: ResponseReader): OtherRequest = OtherRequest(reader)
}
