/*
 * Gives Apollo a ResponseFieldMapper that builds an EditShiftFormQuery.Item by delegating to the
 * Item companion's invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<EditShiftFormQuery.Item?> {
  override fun map(responseReader: ResponseReader): EditShiftFormQuery.Item =
      EditShiftFormQuery.Item.invoke(responseReader)
}
