/*
 * Lets ApprovedBySuperiorSuggestion be read through the ResponseFieldMapper interface: map only
 * forwards the reader to ApprovedBySuperiorSuggestion.invoke and adds no logic.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ApprovedBySuperiorSuggestionMapper : ResponseFieldMapper<TransferRequestQuery.ApprovedBySuperiorSuggestion?> {
  override fun map(
    reader: ResponseReader
  ) = TransferRequestQuery.ApprovedBySuperiorSuggestion.invoke(reader)
}
