/*
 * Writes a list of SubordinateSite values one element at a time through each element's marshaller.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AllShiftTemplatesQueryMemberMarshaller11 :
    Function2<List<AllShiftTemplatesQuery.SubordinateSite>?, ResponseWriter.ListItemWriter, Unit> {
  override
      fun invoke(list: List<AllShiftTemplatesQuery.SubordinateSite>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items and raises no error.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
