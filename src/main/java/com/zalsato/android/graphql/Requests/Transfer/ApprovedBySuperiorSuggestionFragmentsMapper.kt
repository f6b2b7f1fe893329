/*
 * Adapts the ResponseFieldMapper interface to ApprovedBySuperiorSuggestion.Fragments: map passes
 * the reader straight to that type's invoke and returns the result.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ApprovedBySuperiorSuggestionFragmentsMapper : ResponseFieldMapper<TransferRequestQuery.ApprovedBySuperiorSuggestion.Fragments?> {
  override fun map(
    reader: ResponseReader
  ) = TransferRequestQuery.ApprovedBySuperiorSuggestion.Fragments.invoke(reader)
}
