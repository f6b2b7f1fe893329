/*
 * Writes a list of Item2 values out as one object per element, using each item's own marshaller.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AllShiftTemplatesQueryLastUsedShiftTemplatesMarshaller11 :
    Function2<List<AllShiftTemplatesQuery.Item2>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<AllShiftTemplatesQuery.Item2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and the elements keep their list order.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
