/*
 * Builds one OtherShiftTemplatesQuery.Item1 from a ResponseReader via Item1.invoke;
 * ShiftTemplatesItemsReader calls it for each list element.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShiftTemplatesItemReader : (ResponseReader) -> OtherShiftTemplatesQuery.Item1 {
public override fun invoke(reader: ResponseReader): OtherShiftTemplatesQuery.Item1 =
      OtherShiftTemplatesQuery.Item1.invoke(reader)
}
