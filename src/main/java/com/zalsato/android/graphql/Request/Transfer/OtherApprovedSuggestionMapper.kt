/*
 * Exposes TransferRequestQuery.OtherApprovedSuggestion through Apollo's ResponseFieldMapper
 * interface. Its map holds no state and passes the ResponseReader unchanged to the
 * OtherApprovedSuggestion constructor.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.OtherApprovedSuggestion
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OtherApprovedSuggestionMapper : ResponseFieldMapper<OtherApprovedSuggestion> {
  override fun map(responseReader: ResponseReader): OtherApprovedSuggestion = OtherApprovedSuggestion(responseReader)
}
