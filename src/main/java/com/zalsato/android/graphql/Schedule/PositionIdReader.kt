/*
 * Reads one list item as a nullable String through the ID custom scalar type; its body is
 * identical to ResourceIdReader and SubPositionIdReader.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.ResponseReader

internal object PositionIdReader : Function1<ResponseReader.ListItemReader, String?> {
  public override fun invoke(reader: ResponseReader.ListItemReader): String? =
      reader.readCustomType<String>(CustomType.ID)
}
