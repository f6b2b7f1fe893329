/*
 * Writes each MemberSite of a list, in list order, as an object through that element's marshaller.
 * A null list writes nothing.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object MemberSitesWriter : (List<OverlappingTimeOffsQuery.MemberSite>?, ListItemWriter) -> Unit {
  override fun invoke(list: List<OverlappingTimeOffsQuery.MemberSite>?, listItemWriter: ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
