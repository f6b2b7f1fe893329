/*
 * Reads one list element as a nested object and lets AwaitingActionRequestReader build it, so a
 * list of these requests is read one item at a time.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.AwaitingActionRequest
import com.apollographql.apollo.api.internal.ResponseReader

internal object AwaitingActionRequestsListItemReader :
    (ResponseReader.ListItemReader) -> AwaitingActionRequest {
  override fun invoke(reader: ResponseReader.ListItemReader): AwaitingActionRequest =
      reader.readObject(AwaitingActionRequestReader)
}
