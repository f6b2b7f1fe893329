/*
 * Serializes resource Item lists by writing each element as a nested object through that element's
 * own marshaller, keeping list order.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ResourcesItemsWriter : Function2<List<NewShiftFormQuery.Item>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<NewShiftFormQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // The safe call skips a null list entirely, so nothing is written, which is the same output as
    // an empty list.
    list?.forEach { item ->
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
