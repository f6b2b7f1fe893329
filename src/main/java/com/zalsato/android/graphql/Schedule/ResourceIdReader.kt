/*
 * Converts a single list item to String? via readCustomType with CustomType.ID, using the same
 * logic as PositionIdReader.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.ResponseReader

internal object ResourceIdReader : Function1<ResponseReader.ListItemReader, String?> {
  public override fun invoke(reader: ResponseReader.ListItemReader): String? =
      reader.readCustomType<String>(CustomType.ID)
}
