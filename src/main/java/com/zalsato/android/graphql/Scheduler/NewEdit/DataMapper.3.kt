/*
 * Exposes NewShiftFormQuery.Data.invoke as an Apollo ResponseFieldMapper, the entry point that
 * turns a response reader into the query's Data object.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataMapper : ResponseFieldMapper<NewShiftFormQuery.Data> {
  override fun map(responseReader: ResponseReader): NewShiftFormQuery.Data? =
      NewShiftFormQuery.Data.invoke(responseReader)
}
