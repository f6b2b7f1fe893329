/*
 * Writes a list of items back out, one object per element, using the marshaller each item supplies
 * for itself.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object OverlappingTimeOffsItemsWriter : Function2<List<OverlappingTimeOffsQuery.Item>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<OverlappingTimeOffsQuery.Item>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no elements, which leaves the list writer in the same state as an empty
    // list.
    if (list != null) {
      // Elements are written in list order.
      for (value in list) {
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }
}
