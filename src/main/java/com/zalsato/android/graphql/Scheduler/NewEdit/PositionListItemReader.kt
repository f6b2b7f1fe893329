/*
 * Reads one element of the positions list by passing PositionReader to readObject and casting the
 * result to NewShiftFormQuery.Position.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

object PositionListItemReader : Function1<ResponseReader.ListItemReader, NewShiftFormQuery.Position> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): NewShiftFormQuery.Position =
      listItemReader.readObject(PositionReader) as NewShiftFormQuery.Position
}
