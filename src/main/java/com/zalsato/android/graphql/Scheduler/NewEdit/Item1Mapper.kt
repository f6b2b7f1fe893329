/*
 * Wraps NewShiftFormQuery.Item1.invoke as an Apollo ResponseFieldMapper, giving break-rules items
 * the same mapper form as the other query types.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Item1Mapper : ResponseFieldMapper<NewShiftFormQuery.Item1> {
  override fun map(responseReader: ResponseReader): NewShiftFormQuery.Item1? =
      NewShiftFormQuery.Item1.invoke(responseReader)
}
