/*
 * Serializes a list of Items in order, writing each through its own marshaller; a null list writes
 * nothing and a null element throws NullPointerException.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MembersAvailableForNewShiftItemsWriter : Function2<List<MembersAvailableForNewShiftQuery.Item?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    items: List<MembersAvailableForNewShiftQuery.Item?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    items?.forEach { item ->
      listItemWriter.writeObject(item!!.marshaller())
    }
  }
}
