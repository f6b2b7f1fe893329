/*
 * Module-internal singleton usable as a (ResponseReader) -> SuggestionFields function; invoking it
 * builds a new SuggestionFields from the reader it receives.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.fragment.SuggestionFields
import com.apollographql.apollo.api.internal.ResponseReader

internal object ApprovedSuggestionSuggestionFieldsReader : (ResponseReader) -> SuggestionFields {
  override operator fun invoke(reader: ResponseReader): SuggestionFields = SuggestionFields(reader)
}
