/*
 * Wraps the TransferRequestQuery.OtherApprovedSuggestion constructor as a function object, which
 * OtherApprovedSuggestionsListReader uses to build each element of a response list.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object OtherApprovedSuggestionReader : (ResponseReader) -> TransferRequestQuery.OtherApprovedSuggestion {
  override operator fun invoke(reader: ResponseReader): TransferRequestQuery.OtherApprovedSuggestion =
      TransferRequestQuery.OtherApprovedSuggestion(reader)
}
