/*
 * ResponseFieldMapper for OtherApprovedSuggestion: map hands the reader unchanged to
 * OtherApprovedSuggestion.invoke and returns the result that call builds.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OtherApprovedSuggestionMapper : ResponseFieldMapper<TransferRequestQuery.OtherApprovedSuggestion?> {
  override fun map(
    reader: ResponseReader
  ) = TransferRequestQuery.OtherApprovedSuggestion.invoke(reader)
}
