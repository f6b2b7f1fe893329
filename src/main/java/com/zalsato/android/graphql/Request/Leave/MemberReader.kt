/*
 * Stateless function object that builds an OverlappingTimeOffsQuery.Member from a ResponseReader
 * through its constructor.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object MemberReader : (ResponseReader) -> OverlappingTimeOffsQuery.Member {
  override fun invoke(reader: ResponseReader): OverlappingTimeOffsQuery.Member =
      OverlappingTimeOffsQuery.Member(reader)
}
