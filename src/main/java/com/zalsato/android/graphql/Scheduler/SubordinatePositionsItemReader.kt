/*
 * Builds one OtherShiftTemplatesQuery.Item from a ResponseReader via Item.invoke;
 * SubordinatePositionsItemsReader calls it for every list element.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubordinatePositionsItemReader : (ResponseReader) -> OtherShiftTemplatesQuery.Item {
public override fun invoke(reader: ResponseReader): OtherShiftTemplatesQuery.Item =
      OtherShiftTemplatesQuery.Item.invoke(reader)
}
