/*
 * Reads one list element as an ApprovedSuggestion by opening it as a nested object and then
 * handing it to ApprovedSuggestionReader.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object ApprovedSuggestionsListReader : (ResponseReader.ListItemReader) -> TransferRequestQuery.ApprovedSuggestion {
  override
      operator fun invoke(reader: ResponseReader.ListItemReader): TransferRequestQuery.ApprovedSuggestion = reader.readObject(
      ApprovedSuggestionReader)
}
