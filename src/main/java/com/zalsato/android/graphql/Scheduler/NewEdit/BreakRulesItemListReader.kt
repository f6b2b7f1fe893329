/*
 * Reads one element of the break rules item list by opening it as an object and passing that
 * reader to BreakRulesItemReader.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object BreakRulesItemListReader : Function1<ResponseReader.ListItemReader,
    EditShiftFormQuery.Item?> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): EditShiftFormQuery.Item? =
      listItemReader.readObject<EditShiftFormQuery.Item> { reader ->
        BreakRulesItemReader.invoke(reader)
      }
}
