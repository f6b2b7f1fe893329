/*
 * Function object that reads SuggestionFields for ApprovedSuggestion fragments by passing the
 * reader to SuggestionFields.invoke.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.zalsato.android.graphql.fragment.SuggestionFields
import com.apollographql.apollo.api.internal.ResponseReader

internal object ApprovedSuggestionFragmentsSuggestionFieldsReader : Function1<ResponseReader, SuggestionFields> {
  override fun invoke(reader: ResponseReader) = SuggestionFields.invoke(reader)
}
