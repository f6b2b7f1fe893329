/*
 * Reads one element of a days list as a nested object, handing construction to DayObjectReader.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object DayListItemReader : Function1<ListItemReader, MyScheduleQuery.Day> {
    override fun invoke(reader: ListItemReader): MyScheduleQuery.Day {
        return reader.readObject(DayObjectReader)
    }
}
