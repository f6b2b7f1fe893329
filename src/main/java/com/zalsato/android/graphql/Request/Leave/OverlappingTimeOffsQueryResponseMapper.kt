/*
 * Serves as the entry point for a whole response: map passes the reader to
 * OverlappingTimeOffsQuery.Data.invoke and returns the root object it builds, keeping no state
 * between calls.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the query response into its Data object
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class OverlappingTimeOffsQueryResponseMapper : ResponseFieldMapper<OverlappingTimeOffsQuery.Data> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.Data =
      OverlappingTimeOffsQuery.Data.invoke(responseReader)
}
