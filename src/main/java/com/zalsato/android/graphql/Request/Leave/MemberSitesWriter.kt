/*
 * Writes each MemberSite as an object through its own marshaller, in list order; a null list skips
 * the loop and writes no items.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MemberSitesWriter : Function2<List<LeaveRequestQuery.MemberSite>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<LeaveRequestQuery.MemberSite>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
