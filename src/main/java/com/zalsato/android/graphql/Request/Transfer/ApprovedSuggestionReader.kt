/*
 * Wraps the TransferRequestQuery.ApprovedSuggestion constructor as a function object, which
 * ApprovedSuggestionsListReader passes to readObject for each list item.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object ApprovedSuggestionReader : (ResponseReader) -> TransferRequestQuery.ApprovedSuggestion {
  override operator fun invoke(reader: ResponseReader): TransferRequestQuery.ApprovedSuggestion =
      TransferRequestQuery.ApprovedSuggestion(reader)
}
