/*
 * Gives Apollo a ResponseFieldMapper that builds an EditShiftFormQuery.Position by delegating to
 * the Position companion's invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PositionMapper : ResponseFieldMapper<EditShiftFormQuery.Position?> {
  override fun map(responseReader: ResponseReader): EditShiftFormQuery.Position =
      EditShiftFormQuery.Position.invoke(responseReader)
}
