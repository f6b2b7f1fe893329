/*
 * Writes each string of a nullable list as an ID custom scalar, nulls included; a null list writes
 * nothing, so listOf("a", null) gives two writes.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.ResponseWriter

internal object FiltersIdListWriter1 : Function2<List<String?>?, ResponseWriter.ListItemWriter,
    Unit> {
  public override fun invoke(value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    value?.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
  }
}
