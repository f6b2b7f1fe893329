/*
 * Function1 around PendingAvailabilityListsForWeek.invoke. It targets the ForWeek type, which
 * differs from the PendingAvailabilityLists type that PendingAvailabilityListsReader parses.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.PendingAvailabilityListsForWeek
import com.apollographql.apollo.api.internal.ResponseReader

internal object PendingAvailabilityListsForWeekReader : Function1<ResponseReader,
        PendingAvailabilityListsForWeek> {
    override fun invoke(reader: ResponseReader): PendingAvailabilityListsForWeek =
            PendingAvailabilityListsForWeek.invoke(reader)
}
