/*
 * Reads one element of a response list as an AvailabilityEvent by passing the nested object to
 * AvailabilityEventReader.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.AvailabilityEvent
import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityEventListItemReader : Function1<ResponseReader.ListItemReader,
        AvailabilityEvent?> {
    /**
     * Declared nullable to match readObject's result, so null list entries pass through as null.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): AvailabilityEvent? =
            reader.readObject(AvailabilityEventReader)
}
