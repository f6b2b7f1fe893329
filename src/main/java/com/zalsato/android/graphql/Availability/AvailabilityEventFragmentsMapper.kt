/*
 * Exposes parsing of AvailabilityEvent's Fragments holder through Apollo's ResponseFieldMapper,
 * handing the reader unchanged to Fragments.invoke.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.AvailabilityEvent.Fragments
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailabilityEventFragmentsMapper : ResponseFieldMapper<Fragments> {
    /**
     * The nullable return type comes from the interface, and this mapper adds no null check or
     * fallback.
     */
    override fun map(responseReader: ResponseReader): Fragments? {
        return Fragments.invoke(responseReader)
    }

}
