/*
 * Reads one element of a break-rules list by having the list item reader open the nested object
 * and hand it to BreakRulesItemReader.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object BreakRulesItemsReader : Function1<ResponseReader.ListItemReader, NewShiftFormQuery.Item1> {
  override fun invoke(reader: ResponseReader.ListItemReader): NewShiftFormQuery.Item1 =
      reader.readObject(BreakRulesItemReader)
}
