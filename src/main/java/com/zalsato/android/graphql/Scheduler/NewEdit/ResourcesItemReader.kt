/*
 * Reads a single resources list entry into an Item by passing the reader to
 * NewShiftFormQuery.Item.invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object ResourcesItemReader : Function1<ResponseReader, NewShiftFormQuery.Item> {
  override fun invoke(reader: ResponseReader): NewShiftFormQuery.Item =
      NewShiftFormQuery.Item.invoke(reader)
}
