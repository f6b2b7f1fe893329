/*
 * Stateless function object that builds an OverlappingTimeOffsQuery.Site from a ResponseReader
 * through its constructor.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object SiteReader : (ResponseReader) -> OverlappingTimeOffsQuery.Site {
  override fun invoke(reader: ResponseReader): OverlappingTimeOffsQuery.Site =
      OverlappingTimeOffsQuery.Site(reader)
}
