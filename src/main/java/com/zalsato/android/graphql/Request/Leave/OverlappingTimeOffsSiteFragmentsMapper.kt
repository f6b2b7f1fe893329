/*
 * Maps the fragments of a Site object by passing the reader to
 * OverlappingTimeOffsQuery.Site.Fragments.invoke; the class has no fields, so instances are
 * interchangeable.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class OverlappingTimeOffsSiteFragmentsMapper :
    ResponseFieldMapper<OverlappingTimeOffsQuery.Site.Fragments> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.Site.Fragments =
      OverlappingTimeOffsQuery.Site.Fragments.invoke(responseReader)
}
