/*
 * Builds an OverlappingTimeOffsQuery.Position1 from a ResponseReader by calling its constructor.
 * The object holds no state.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object Position1Reader : (ResponseReader) -> OverlappingTimeOffsQuery.Position1 {
  override fun invoke(reader: ResponseReader): OverlappingTimeOffsQuery.Position1 =
      OverlappingTimeOffsQuery.Position1(reader)
}
