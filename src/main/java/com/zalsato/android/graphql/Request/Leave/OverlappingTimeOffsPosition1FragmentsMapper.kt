/*
 * Maps the fragments of a Position1 object by passing the reader to
 * OverlappingTimeOffsQuery.Position1.Fragments.invoke; the class keeps no state between calls to
 * map.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class OverlappingTimeOffsPosition1FragmentsMapper :
    ResponseFieldMapper<OverlappingTimeOffsQuery.Position1.Fragments> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.Position1.Fragments =
      OverlappingTimeOffsQuery.Position1.Fragments.invoke(responseReader)
}
