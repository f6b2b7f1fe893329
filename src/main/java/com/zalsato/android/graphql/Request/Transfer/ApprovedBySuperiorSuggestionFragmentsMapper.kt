/*
 * Adapts the Fragments holder nested in TransferRequestQuery.ApprovedBySuperiorSuggestion to
 * Apollo's ResponseFieldMapper interface, so that map builds it by handing the ResponseReader
 * straight to its constructor.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.ApprovedBySuperiorSuggestion
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ApprovedBySuperiorSuggestionFragmentsMapper : ResponseFieldMapper<ApprovedBySuperiorSuggestion.Fragments> {
  override fun map(responseReader: ResponseReader): ApprovedBySuperiorSuggestion.Fragments = ApprovedBySuperiorSuggestion.Fragments(responseReader)
}
