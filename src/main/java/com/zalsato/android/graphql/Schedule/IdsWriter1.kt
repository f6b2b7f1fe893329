/*
 * Writes each string of the list as an ID custom-type item, in list order. A null list writes
 * nothing, and an empty list also adds no items.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.ResponseWriter

internal object IdsWriter1 : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeCustom(CustomType.ID, it) }
  }
}
