/*
 * Maps a Site1 object from a response by delegating to OverlappingTimeOffsQuery.Site1.invoke and
 * returning its result unchanged; the mapper holds no state.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class OverlappingTimeOffsSite1Mapper : ResponseFieldMapper<OverlappingTimeOffsQuery.Site1> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.Site1 =
      OverlappingTimeOffsQuery.Site1.invoke(responseReader)
}
