/*
 * ResponseFieldMapper for the Fragments holder of TransferRequestQuery.ApprovedSuggestion. Its map
 * passes the reader directly to the Fragments constructor and keeps nothing between calls.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.ApprovedSuggestion
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ApprovedSuggestionFragmentsMapper : ResponseFieldMapper<ApprovedSuggestion.Fragments> {
  override fun map(responseReader: ResponseReader): ApprovedSuggestion.Fragments = ApprovedSuggestion.Fragments(responseReader)
}
