/*
 * Writes each break rules item as an object through its own marshaller, in list order.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BreakRulesItemsWriter : Function2<List<EditShiftFormQuery.Item>?,
    ResponseWriter.ListItemWriter, Unit> {
  /**
   * A null list writes nothing and yields Unit, and an empty list also writes nothing.
   */
  override fun invoke(value: List<EditShiftFormQuery.Item>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit =
      value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } ?: Unit
}
