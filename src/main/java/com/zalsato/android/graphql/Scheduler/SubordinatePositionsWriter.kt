/*
 * Writes each query item as an object into a response list through the item's own marshaller.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SubordinatePositionsWriter : Function2<List<OtherShiftTemplatesQuery.Item>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<OtherShiftTemplatesQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
