/*
 * Maps a Site object from a response by delegating to OverlappingTimeOffsQuery.Site.invoke and
 * returning its result unchanged; the mapper keeps no state.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class OverlappingTimeOffsSiteMapper : ResponseFieldMapper<OverlappingTimeOffsQuery.Site> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.Site =
      OverlappingTimeOffsQuery.Site.invoke(responseReader)
}
