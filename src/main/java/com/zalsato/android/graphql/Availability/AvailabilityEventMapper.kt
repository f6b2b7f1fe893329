/*
 * Adapts AvailabilityEvent.invoke to Apollo's ResponseFieldMapper, so an event can be mapped from
 * a ResponseReader with no parsing logic of its own.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.AvailabilityEvent
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailabilityEventMapper : ResponseFieldMapper<AvailabilityEvent> {
    override fun map(responseReader: ResponseReader): AvailabilityEvent? {
        return AvailabilityEvent.invoke(responseReader)
    }

}
