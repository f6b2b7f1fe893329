/*
 * ResponseFieldMapper for OverlappingTimeOffsQuery.Member. Its map method does no reading of its
 * own and builds a new Member from the supplied reader.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberMapper : ResponseFieldMapper<OverlappingTimeOffsQuery.Member> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.Member =
      OverlappingTimeOffsQuery.Member(responseReader)
}
