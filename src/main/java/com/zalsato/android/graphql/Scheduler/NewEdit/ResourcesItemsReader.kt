/*
 * Reads one element of a resources list by having the list item reader open the nested object and
 * hand it to ResourcesItemReader.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object ResourcesItemsReader : Function1<ResponseReader.ListItemReader, NewShiftFormQuery.Item> {
  override fun invoke(reader: ResponseReader.ListItemReader): NewShiftFormQuery.Item =
      reader.readObject(ResourcesItemReader)
}
