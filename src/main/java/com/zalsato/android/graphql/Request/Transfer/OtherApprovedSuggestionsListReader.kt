/*
 * Reads one list element as an OtherApprovedSuggestion by opening it as a nested object and then
 * handing it to OtherApprovedSuggestionReader.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object OtherApprovedSuggestionsListReader : (ResponseReader.ListItemReader) -> TransferRequestQuery.OtherApprovedSuggestion {
  override
      operator fun invoke(reader: ResponseReader.ListItemReader): TransferRequestQuery.OtherApprovedSuggestion = reader.readObject(
      OtherApprovedSuggestionReader)
}
