/*
 * Gives Apollo a ResponseFieldMapper that builds an EditShiftFormQuery.Resource by delegating to
 * the Resource companion's invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResourceMapper : ResponseFieldMapper<EditShiftFormQuery.Resource?> {
  override fun map(responseReader: ResponseReader): EditShiftFormQuery.Resource =
      EditShiftFormQuery.Resource.invoke(responseReader)
}
