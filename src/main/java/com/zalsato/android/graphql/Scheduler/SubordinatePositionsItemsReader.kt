/*
 * Reads each subordinate position list element as a nested object and passes it to
 * SubordinatePositionsItemReader, yielding one Item per element.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubordinatePositionsItemsReader :
    (ResponseReader.ListItemReader) -> OtherShiftTemplatesQuery.Item {
public override fun invoke(reader: ResponseReader.ListItemReader): OtherShiftTemplatesQuery.Item =
      reader.readObject(SubordinatePositionsItemReader)
}
