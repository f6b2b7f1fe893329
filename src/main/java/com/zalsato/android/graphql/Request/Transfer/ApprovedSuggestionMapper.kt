/*
 * Exposes the ResponseReader constructor of TransferRequestQuery.ApprovedSuggestion through
 * Apollo's ResponseFieldMapper interface, so each map call yields a newly built
 * ApprovedSuggestion.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.ApprovedSuggestion
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ApprovedSuggestionMapper : ResponseFieldMapper<ApprovedSuggestion> {
  override fun map(responseReader: ResponseReader): ApprovedSuggestion = ApprovedSuggestion(responseReader)
}
