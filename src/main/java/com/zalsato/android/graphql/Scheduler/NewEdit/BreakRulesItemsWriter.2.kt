/*
 * Serializes break-rules Item1 lists by writing each element as a nested object, using that
 * element's own marshaller, in list order.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BreakRulesItemsWriter : Function2<List<NewShiftFormQuery.Item1>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<NewShiftFormQuery.Item1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list is skipped by the safe call, so nothing is written for it, just as for an empty
    // list.
    list?.forEach { item ->
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
