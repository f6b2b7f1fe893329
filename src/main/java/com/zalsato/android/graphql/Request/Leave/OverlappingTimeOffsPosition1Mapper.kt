/*
 * Maps a Position1 object from a response by delegating to
 * OverlappingTimeOffsQuery.Position1.invoke and returning its result unchanged; the mapper holds
 * no state.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class OverlappingTimeOffsPosition1Mapper : ResponseFieldMapper<OverlappingTimeOffsQuery.Position1> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.Position1 =
      OverlappingTimeOffsQuery.Position1.invoke(responseReader)
}
