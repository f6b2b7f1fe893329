/*
 * Wraps NewShiftFormQuery.Position.invoke as an Apollo ResponseFieldMapper, so a position and its
 * fragments can be mapped from a response reader.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PositionMapper : ResponseFieldMapper<NewShiftFormQuery.Position> {
  override fun map(responseReader: ResponseReader): NewShiftFormQuery.Position? =
      NewShiftFormQuery.Position.invoke(responseReader)
}
