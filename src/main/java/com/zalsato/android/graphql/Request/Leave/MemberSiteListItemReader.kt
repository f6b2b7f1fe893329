/*
 * Reads one list element as a nested object and delegates building the MemberSite to
 * MemberSiteReader, so lists reuse the single-object path.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object MemberSiteListItemReader : (ListItemReader) -> OverlappingTimeOffsQuery.MemberSite {
  override fun invoke(reader: ListItemReader): OverlappingTimeOffsQuery.MemberSite =
      reader.readObject(MemberSiteReader)
}
