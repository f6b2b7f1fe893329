/*
 * Adapts the OverlappingTimeOffsQuery.MemberSite constructor to Apollo's ResponseFieldMapper,
 * returning a new MemberSite built from whatever reader map receives.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberSiteMapper : ResponseFieldMapper<OverlappingTimeOffsQuery.MemberSite> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.MemberSite =
      OverlappingTimeOffsQuery.MemberSite(responseReader)
}
