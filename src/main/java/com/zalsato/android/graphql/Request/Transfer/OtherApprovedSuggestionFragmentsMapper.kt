/*
 * Implements ResponseFieldMapper for OtherApprovedSuggestion.Fragments, building a new Fragments
 * instance from the given ResponseReader on each map call and keeping no state.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OtherApprovedSuggestionFragmentsMapper : ResponseFieldMapper<TransferRequestQuery.OtherApprovedSuggestion.Fragments> {
  override fun map(responseReader: ResponseReader): TransferRequestQuery.OtherApprovedSuggestion.Fragments =
    TransferRequestQuery.OtherApprovedSuggestion.Fragments(responseReader)
}
