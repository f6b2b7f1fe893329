/*
 * Per-item list reader that returns the item read as CustomType.ID, typed String?, exactly as
 * PositionIdReader and ResourceIdReader do.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.ResponseReader

internal object SubPositionIdReader : Function1<ResponseReader.ListItemReader, String?> {
  public override fun invoke(reader: ResponseReader.ListItemReader): String? =
      reader.readCustomType<String>(CustomType.ID)
}
