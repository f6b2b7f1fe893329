/*
 * Wraps NewShiftFormQuery.Item.invoke as an Apollo ResponseFieldMapper, so resource items can be
 * built from a response reader through the mapper interface.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ItemMapper : ResponseFieldMapper<NewShiftFormQuery.Item> {
  override fun map(responseReader: ResponseReader): NewShiftFormQuery.Item? =
      NewShiftFormQuery.Item.invoke(responseReader)
}
