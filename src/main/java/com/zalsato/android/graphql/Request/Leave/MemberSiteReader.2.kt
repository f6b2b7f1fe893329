/*
 * Function object that creates a MemberSite from a ResponseReader. MemberSiteListItemReader calls
 * it for each list element.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object MemberSiteReader : (ResponseReader) -> OverlappingTimeOffsQuery.MemberSite {
  override fun invoke(reader: ResponseReader): OverlappingTimeOffsQuery.MemberSite =
      OverlappingTimeOffsQuery.MemberSite(reader)
}
