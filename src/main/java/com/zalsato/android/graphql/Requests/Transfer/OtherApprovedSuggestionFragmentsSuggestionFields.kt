/*
 * Singleton function object that forwards a ResponseReader to the SuggestionFields parser, usable
 * wherever a (ResponseReader) -> SuggestionFields function is expected.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.zalsato.android.graphql.fragment.SuggestionFields
import com.apollographql.apollo.api.internal.ResponseReader

internal object OtherApprovedSuggestionFragmentsSuggestionFields :
  (ResponseReader) -> SuggestionFields {
  override fun invoke(reader: ResponseReader): SuggestionFields = SuggestionFields.invoke(reader)
}
