/*
 * Reads one Item from a response list by reading the entry as an object through
 * OverlappingTimeOffsItemObjectReader, so list entries and single items are parsed the same way.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object OverlappingTimeOffsItemFromListReader : Function1<ResponseReader.ListItemReader,
    OverlappingTimeOffsQuery.Item> {
  override fun invoke(reader: ResponseReader.ListItemReader): OverlappingTimeOffsQuery.Item =
      reader.readObject(OverlappingTimeOffsItemObjectReader)
}
