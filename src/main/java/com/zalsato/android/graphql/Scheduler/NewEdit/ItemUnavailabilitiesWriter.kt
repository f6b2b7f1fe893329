/*
 * Writes a list of Unavailability objects in order, each through its own marshaller; a null list
 * writes nothing, while a null element throws NullPointerException.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ItemUnavailabilitiesWriter : Function2<List<MembersAvailableForNewShiftQuery.Unavailability?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    items: List<MembersAvailableForNewShiftQuery.Unavailability?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    items?.forEach { item ->
      listItemWriter.writeObject(item!!.marshaller())
    }
  }
}
