/*
 * ResponseFieldMapper for ApprovedSuggestion whose map only passes the reader to
 * ApprovedSuggestion.invoke and returns what it builds.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ApprovedSuggestionMapper : ResponseFieldMapper<TransferRequestQuery.ApprovedSuggestion?> {
  override fun map(
    reader: ResponseReader
  ) = TransferRequestQuery.ApprovedSuggestion.invoke(reader)
}
