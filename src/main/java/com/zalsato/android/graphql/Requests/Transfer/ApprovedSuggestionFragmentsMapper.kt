/*
 * Exposes reading of ApprovedSuggestion.Fragments as a ResponseFieldMapper: map forwards the
 * reader unchanged to that type's invoke and returns its result.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ApprovedSuggestionFragmentsMapper : ResponseFieldMapper<TransferRequestQuery.ApprovedSuggestion.Fragments?> {
  override fun map(
    reader: ResponseReader
  ) = TransferRequestQuery.ApprovedSuggestion.Fragments.invoke(reader)
}
