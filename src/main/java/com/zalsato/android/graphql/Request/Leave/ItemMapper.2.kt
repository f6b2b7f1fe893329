/*
 * Lets Apollo parse an OverlappingTimeOffsQuery.Item by passing its ResponseReader unchanged to
 * the Item constructor. The mapper reads no fields itself.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<OverlappingTimeOffsQuery.Item> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.Item =
      OverlappingTimeOffsQuery.Item(responseReader)
}
