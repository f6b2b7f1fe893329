/*
 * Reads one element of the items list: readObject opens the nested object,
 * MembersAvailableForNewShiftItemReader parses it into an Item, and a null element throws through
 * !!.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object MembersAvailableForNewShiftItemsReader : Function1<ResponseReader.ListItemReader,
    MembersAvailableForNewShiftQuery.Item> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader):
      MembersAvailableForNewShiftQuery.Item =
      listItemReader.readObject<MembersAvailableForNewShiftQuery.Item> { reader ->
    MembersAvailableForNewShiftItemReader.invoke(reader)
  }!!
}
