/*
 * Function-object form of AvailabilityEvent.invoke, which AvailabilityEventListItemReader passes
 * to readObject for each list element.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.AvailabilityEvent
import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityEventReader : Function1<ResponseReader, AvailabilityEvent> {
    override fun invoke(reader: ResponseReader): AvailabilityEvent =
            AvailabilityEvent.invoke(reader)
}
