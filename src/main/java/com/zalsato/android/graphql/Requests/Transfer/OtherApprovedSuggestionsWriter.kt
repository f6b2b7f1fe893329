/*
 * Serializes a nullable list of other approved suggestions into a response list writer, each
 * element becoming a nested object.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OtherApprovedSuggestionsWriter : Function2<List<TransferRequestQuery.OtherApprovedSuggestion>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<TransferRequestQuery.OtherApprovedSuggestion>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Null input adds no items.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
