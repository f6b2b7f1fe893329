/*
 * Parses one element of a list into an ApprovedSuggestion, taking a ListItemReader instead of a
 * plain ResponseReader.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object TransferRequestApprovedSuggestionsReader : (ResponseReader.ListItemReader) ->
    TransferRequestQuery.ApprovedSuggestion {
  /**
   * readObject supplies an object-scoped reader; the lambda parameter shadows the outer list-item
   * reader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): TransferRequestQuery.ApprovedSuggestion =
      reader.readObject<TransferRequestQuery.ApprovedSuggestion> { reader ->
        TransferRequestQuery.ApprovedSuggestion.invoke(reader)
      }
}
