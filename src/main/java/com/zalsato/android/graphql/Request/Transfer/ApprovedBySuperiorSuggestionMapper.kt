/*
 * Wraps the construction of TransferRequestQuery.ApprovedBySuperiorSuggestion from a
 * ResponseReader in a ResponseFieldMapper. The mapper keeps no state, and map only forwards the
 * reader to that type's constructor.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.ApprovedBySuperiorSuggestion
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ApprovedBySuperiorSuggestionMapper : ResponseFieldMapper<ApprovedBySuperiorSuggestion> {
  override fun map(responseReader: ResponseReader): ApprovedBySuperiorSuggestion = ApprovedBySuperiorSuggestion(responseReader)
}
