/*
 * Writes each string of a nullable list as an ID custom scalar, in order and nulls included; a
 * null list writes no items at all.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.ResponseWriter

internal object FiltersIdListWriter2 : Function2<List<String?>?, ResponseWriter.ListItemWriter,
    Unit> {
  public override fun invoke(value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    value?.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
  }
}
