/*
 * Builds an EditShiftFormQuery.Item from a reader by delegating to the Item companion's invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object BreakRulesItemReader : Function1<ResponseReader, EditShiftFormQuery.Item> {
  override fun invoke(responseReader: ResponseReader): EditShiftFormQuery.Item =
      EditShiftFormQuery.Item.invoke(responseReader)
}
