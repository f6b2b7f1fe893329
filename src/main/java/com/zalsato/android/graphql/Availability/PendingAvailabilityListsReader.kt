/*
 * Function1 form of PendingAvailabilityLists.invoke, distinct from
 * PendingAvailabilityListsForWeekReader, for passing this parser as a reader callback.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.PendingAvailabilityLists
import com.apollographql.apollo.api.internal.ResponseReader

internal object PendingAvailabilityListsReader : Function1<ResponseReader,
        PendingAvailabilityLists> {
    override fun invoke(reader: ResponseReader): PendingAvailabilityLists =
            PendingAvailabilityLists.invoke(reader)
}
