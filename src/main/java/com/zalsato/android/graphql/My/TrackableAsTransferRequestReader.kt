/*
 * Turns a response reader into an ActivityViewsQuery.AsTransferRequest through its constructor,
 * and the object works as a function value.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrackableAsTransferRequestReader : (ResponseReader) -> ActivityViewsQuery.AsTransferRequest {
  override fun invoke(reader: ResponseReader): ActivityViewsQuery.AsTransferRequest =
      ActivityViewsQuery.AsTransferRequest(reader)
}
