/*
 * Builds an OverlappingTimeOffsQuery.Item from a reader by calling that type's invoke;
 * OverlappingTimeOffsItemFromListReader uses it for each list entry.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object OverlappingTimeOffsItemObjectReader : Function1<ResponseReader,
    OverlappingTimeOffsQuery.Item> {
  override fun invoke(reader: ResponseReader): OverlappingTimeOffsQuery.Item =
      OverlappingTimeOffsQuery.Item.invoke(reader)
}
