/*
 * ResponseFieldMapper adapter for OtherShiftTemplatesQuery.Item; map passes the reader directly to
 * Item.invoke and returns whatever it builds.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<OtherShiftTemplatesQuery.Item> {
  override fun map(responseReader: ResponseReader): OtherShiftTemplatesQuery.Item =
      OtherShiftTemplatesQuery.Item.invoke(responseReader)
}
