/*
 * Wraps SuggestionFields.invoke as a single function value, so code that expects a
 * ResponseReader-to-SuggestionFields function can take this object.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.zalsato.android.graphql.fragment.SuggestionFields
import com.apollographql.apollo.api.internal.ResponseReader

internal object ApprovedBySuperiorSuggestionFragmentsSuggestionFieldsReader : Function1<ResponseReader, SuggestionFields> {
  override fun invoke(reader: ResponseReader) = SuggestionFields.invoke(reader)
}
