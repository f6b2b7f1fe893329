/*
 * Singleton function object that turns a ResponseReader into a SuggestionFields fragment, usable
 * wherever a (ResponseReader) -> SuggestionFields function is expected.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.fragment.SuggestionFields
import com.apollographql.apollo.api.internal.ResponseReader

internal object ApprovedBySuperiorSuggestionSuggestionFieldsReader : (ResponseReader) -> SuggestionFields {
  override operator fun invoke(reader: ResponseReader): SuggestionFields = SuggestionFields(reader)
}
