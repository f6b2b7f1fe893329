/*
 * Singleton (ResponseReader) -> ApprovedBySuperiorSuggestion function that delegates to the type's
 * companion invoke, so it can be passed wherever such a reader function is expected.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object TransferRequestApprovedBySuperiorSuggestionReader :
  (ResponseReader) -> TransferRequestQuery.ApprovedBySuperiorSuggestion {
  override fun invoke(reader: ResponseReader): TransferRequestQuery.ApprovedBySuperiorSuggestion =
      TransferRequestQuery.ApprovedBySuperiorSuggestion.invoke(reader)
}
