/*
 * Reads one list element as a nested object and hands construction of the Position to
 * PositionReader.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object PositionListItemReader : (ListItemReader) -> OverlappingTimeOffsQuery.Position {
  override fun invoke(reader: ListItemReader): OverlappingTimeOffsQuery.Position =
      reader.readObject(PositionReader)
}
