/*
 * Serializes a list of NewShiftFormQuery.Position objects into an Apollo list item writer.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseWriter

object PositionListWriter : Function2<List<NewShiftFormQuery.Position>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<NewShiftFormQuery.Position>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing. Otherwise each item is written in list order through its own
    // marshaller.
    if (list != null)
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
  }
}
