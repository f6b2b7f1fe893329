/*
 * Reads one list element as a nested object and lets NeedingActionRequestReader build it, so lists
 * of these requests are read one item at a time.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.NeedingActionRequest
import com.apollographql.apollo.api.internal.ResponseReader

internal object NeedingActionRequestsListItemReader :
    (ResponseReader.ListItemReader) -> NeedingActionRequest {
  override fun invoke(reader: ResponseReader.ListItemReader): NeedingActionRequest =
      reader.readObject(NeedingActionRequestReader)
}
