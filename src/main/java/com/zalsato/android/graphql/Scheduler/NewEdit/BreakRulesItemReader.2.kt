/*
 * Reads a single break-rules list entry into an Item1 by passing the reader straight to
 * NewShiftFormQuery.Item1.invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object BreakRulesItemReader : Function1<ResponseReader, NewShiftFormQuery.Item1> {
  override fun invoke(reader: ResponseReader): NewShiftFormQuery.Item1 =
      NewShiftFormQuery.Item1.invoke(reader)
}
