/*
 * Maps the fragments of a Position object by passing the reader to
 * OverlappingTimeOffsQuery.Position.Fragments.invoke; the class has no fields, so instances are
 * interchangeable.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class OverlappingTimeOffsPositionFragmentsMapper :
    ResponseFieldMapper<OverlappingTimeOffsQuery.Position.Fragments> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.Position.Fragments =
      OverlappingTimeOffsQuery.Position.Fragments.invoke(responseReader)
}
