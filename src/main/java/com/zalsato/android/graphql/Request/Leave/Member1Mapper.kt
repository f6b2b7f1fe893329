/*
 * Wraps the OverlappingTimeOffsQuery.Member1 constructor as a ResponseFieldMapper, so each map
 * call yields a new Member1 built from that reader.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Member1Mapper : ResponseFieldMapper<OverlappingTimeOffsQuery.Member1> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.Member1 =
      OverlappingTimeOffsQuery.Member1(responseReader)
}
