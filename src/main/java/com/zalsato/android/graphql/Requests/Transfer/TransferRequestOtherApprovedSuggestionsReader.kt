/*
 * Parses one element of a list into an OtherApprovedSuggestion, taking a ListItemReader instead of
 * a plain ResponseReader.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object TransferRequestOtherApprovedSuggestionsReader : (ResponseReader.ListItemReader) ->
    TransferRequestQuery.OtherApprovedSuggestion {
  /**
   * readObject opens the element as a nested object; the lambda's reader parameter shadows the
   * list-item reader and is the object-scoped one.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): TransferRequestQuery.OtherApprovedSuggestion =
      reader.readObject<TransferRequestQuery.OtherApprovedSuggestion> { reader ->
        TransferRequestQuery.OtherApprovedSuggestion.invoke(reader)
      }
}
