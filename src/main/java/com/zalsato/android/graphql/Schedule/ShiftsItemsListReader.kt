/*
 * Reads one list element as an object using ShiftsItemObjectReader, returning a nullable Item for
 * each entry.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShiftsItemsListReader : Function1<ResponseReader.ListItemReader, SchedulerMobileQuery.Item?> {
    override fun invoke(reader: ResponseReader.ListItemReader): SchedulerMobileQuery.Item? =
            reader.readObject(ShiftsItemObjectReader)
}
