/*
 * Stateless function object that constructs a Position from a ResponseReader.
 * PositionListItemReader uses it for each list element.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object PositionReader : (ResponseReader) -> OverlappingTimeOffsQuery.Position {
  override fun invoke(reader: ResponseReader): OverlappingTimeOffsQuery.Position =
      OverlappingTimeOffsQuery.Position(reader)
}
