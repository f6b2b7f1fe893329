/*
 * Function object that maps a ResponseReader to an OverlappingTimeOffsQuery.OverlappingTimeOffs.
 * It reads nothing itself and only calls that constructor.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object OverlappingTimeOffsReader : (ResponseReader) -> OverlappingTimeOffsQuery.OverlappingTimeOffs
    {
  override fun invoke(reader: ResponseReader): OverlappingTimeOffsQuery.OverlappingTimeOffs =
      OverlappingTimeOffsQuery.OverlappingTimeOffs(reader)
}
