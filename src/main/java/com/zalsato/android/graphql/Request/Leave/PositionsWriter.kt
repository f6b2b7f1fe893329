/*
 * Writes every Position in the list as an object through its marshaller, keeping list order. A
 * null list writes nothing.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object PositionsWriter : (List<OverlappingTimeOffsQuery.Position>?, ListItemWriter) -> Unit {
  override fun invoke(list: List<OverlappingTimeOffsQuery.Position>?, listItemWriter: ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
