/*
 * Per-item reader that takes a single list element and reads it as a String through the ID custom
 * type adapter.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.ResponseReader

internal object ResourceIdsReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readCustomType<String>(CustomType.ID)
}
