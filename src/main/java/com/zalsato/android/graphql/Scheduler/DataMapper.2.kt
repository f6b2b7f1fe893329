/*
 * Adapts OtherShiftTemplatesQuery.Data.invoke to Apollo's ResponseFieldMapper interface, so map
 * turns a ResponseReader into the query's root Data object.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<OtherShiftTemplatesQuery.Data> {
  override fun map(responseReader: ResponseReader): OtherShiftTemplatesQuery.Data =
      OtherShiftTemplatesQuery.Data.invoke(responseReader)
}
