/*
 * Gives Apollo a ResponseFieldMapper for the Fragments holder nested in
 * OverlappingTimeOffsQuery.Member1, building it directly from the given reader on every map call.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Member1FragmentsMapper : ResponseFieldMapper<OverlappingTimeOffsQuery.Member1.Fragments> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.Member1.Fragments =
      OverlappingTimeOffsQuery.Member1.Fragments(responseReader)
}
