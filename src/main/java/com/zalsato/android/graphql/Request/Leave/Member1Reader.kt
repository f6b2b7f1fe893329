/*
 * Singleton function object that turns a ResponseReader into an OverlappingTimeOffsQuery.Member1
 * by calling its constructor.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object Member1Reader : (ResponseReader) -> OverlappingTimeOffsQuery.Member1 {
  override fun invoke(reader: ResponseReader): OverlappingTimeOffsQuery.Member1 =
      OverlappingTimeOffsQuery.Member1(reader)
}
