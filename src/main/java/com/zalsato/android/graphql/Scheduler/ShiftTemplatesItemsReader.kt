/*
 * Reads each shift template list element as a nested object and hands it to
 * ShiftTemplatesItemReader, yielding one Item1 per element.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShiftTemplatesItemsReader :
    (ResponseReader.ListItemReader) -> OtherShiftTemplatesQuery.Item1 {
public override fun invoke(reader: ResponseReader.ListItemReader): OtherShiftTemplatesQuery.Item1 =
      reader.readObject(ShiftTemplatesItemReader)
}
