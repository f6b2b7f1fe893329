/*
 * Exposes the SuggestionFields fragment constructor as a function value that builds
 * SuggestionFields from a ResponseReader.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.fragment.SuggestionFields
import com.apollographql.apollo.api.internal.ResponseReader

internal object SuggestionFieldsReader : (ResponseReader) -> SuggestionFields {
  override operator fun invoke(reader: ResponseReader): SuggestionFields = SuggestionFields(reader)
}
