/*
 * Gives Apollo a ResponseFieldMapper that builds an EditShiftFormQuery.ResourceShift by delegating
 * to the ResourceShift companion's invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResourceShiftMapper : ResponseFieldMapper<EditShiftFormQuery.ResourceShift?> {
  override fun map(responseReader: ResponseReader): EditShiftFormQuery.ResourceShift =
      EditShiftFormQuery.ResourceShift.invoke(responseReader)
}
