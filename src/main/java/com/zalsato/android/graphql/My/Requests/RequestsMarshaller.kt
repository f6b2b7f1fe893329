/*
 * Writes each AwaitingActionRequest in the list as a nested object using that item's own
 * marshaller, and a null or empty list writes no items.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.AwaitingActionRequest
import com.apollographql.apollo.api.internal.ResponseWriter

internal object RequestsMarshaller :
    (List<AwaitingActionRequest>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(
      list: List<AwaitingActionRequest>?,
      listItemWriter: ResponseWriter.ListItemWriter
  ) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
