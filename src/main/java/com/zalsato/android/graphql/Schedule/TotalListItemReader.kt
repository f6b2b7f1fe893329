/*
 * Reads one totals list element as a nested object, handing construction of the Total to
 * TotalObjectReader.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object TotalListItemReader : Function1<ListItemReader, MyScheduleQuery.Total> {
    override fun invoke(reader: ListItemReader): MyScheduleQuery.Total {
        return reader.readObject(TotalObjectReader)
    }
}
