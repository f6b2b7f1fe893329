/*
 * Adapts the TransferRequestQuery.ApprovedBySuperiorSuggestion constructor into a function value,
 * so a ResponseReader can be passed straight in to build it.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object ApprovedBySuperiorSuggestionReader : (ResponseReader) -> TransferRequestQuery.ApprovedBySuperiorSuggestion {
  override operator fun invoke(reader: ResponseReader): TransferRequestQuery.ApprovedBySuperiorSuggestion =
      TransferRequestQuery.ApprovedBySuperiorSuggestion(reader)
}
