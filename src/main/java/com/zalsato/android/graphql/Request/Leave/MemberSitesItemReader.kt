/*
 * Reads one list entry as an object, with MemberSiteReader filling its fields; the declared result
 * is nullable, as readObject's type allows.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberSitesItemReader : Function1<ResponseReader.ListItemReader, LeaveRequestQuery.MemberSite?> {
  override fun invoke(reader: ResponseReader.ListItemReader): LeaveRequestQuery.MemberSite? = reader.readObject<LeaveRequestQuery.MemberSite> {
    MemberSiteReader.invoke(it)
  }
}
