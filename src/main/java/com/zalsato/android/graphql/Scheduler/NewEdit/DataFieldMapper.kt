/*
 * Adapts NewShiftFormQuery.Data's companion invoke to Apollo's ResponseFieldMapper, so a response
 * reader can build the query's root data object.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<NewShiftFormQuery.Data> {
  override fun map(responseReader: ResponseReader): NewShiftFormQuery.Data =
      NewShiftFormQuery.Data.invoke(responseReader)
}
