/*
 * Builds an EditShiftFormQuery.Break from a response reader for Apollo by delegating to the Break
 * companion's invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BreakMapper : ResponseFieldMapper<EditShiftFormQuery.Break?> {
  override fun map(responseReader: ResponseReader): EditShiftFormQuery.Break =
      EditShiftFormQuery.Break.invoke(responseReader)
}
