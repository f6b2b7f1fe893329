/*
 * Maps the OverlappingTimeOffs part of a response into its typed object by delegating to
 * OverlappingTimeOffsQuery.OverlappingTimeOffs.invoke; the class has no fields, so one instance
 * can serve many reads.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class OverlappingTimeOffsMapper : ResponseFieldMapper<OverlappingTimeOffsQuery.OverlappingTimeOffs> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.OverlappingTimeOffs =
      OverlappingTimeOffsQuery.OverlappingTimeOffs.invoke(responseReader)
}
