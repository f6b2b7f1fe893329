/*
 * Maps the fragments of a Site1 object by passing the reader to
 * OverlappingTimeOffsQuery.Site1.Fragments.invoke; the class has no fields, so one instance can
 * serve many reads.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class OverlappingTimeOffsSite1FragmentsMapper :
    ResponseFieldMapper<OverlappingTimeOffsQuery.Site1.Fragments> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.Site1.Fragments =
      OverlappingTimeOffsQuery.Site1.Fragments.invoke(responseReader)
}
