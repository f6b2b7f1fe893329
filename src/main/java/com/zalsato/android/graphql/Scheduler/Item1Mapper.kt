/*
 * ResponseFieldMapper adapter for OtherShiftTemplatesQuery.Item1; map passes the reader straight
 * to Item1.invoke and returns that result unchanged.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Item1Mapper : ResponseFieldMapper<OtherShiftTemplatesQuery.Item1> {
  override fun map(responseReader: ResponseReader): OtherShiftTemplatesQuery.Item1 =
      OtherShiftTemplatesQuery.Item1.invoke(responseReader)
}
