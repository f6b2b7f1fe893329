/*
 * Serializes a list of NewShiftFormQuery.Site objects into an Apollo list item writer.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseWriter

object SiteListWriter : Function2<List<NewShiftFormQuery.Site>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<NewShiftFormQuery.Site>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing. Otherwise each site is written in list order through its own
    // marshaller.
    if (list != null)
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
  }
}
