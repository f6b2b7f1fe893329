/*
 * Serializes a nullable list of approved suggestions into a response list writer, one nested
 * object item per element, in list order.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ApprovedSuggestionsWriter : Function2<List<TransferRequestQuery.ApprovedSuggestion>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<TransferRequestQuery.ApprovedSuggestion>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
