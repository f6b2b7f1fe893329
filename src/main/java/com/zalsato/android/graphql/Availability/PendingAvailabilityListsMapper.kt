/*
 * Adapts PendingAvailabilityLists.invoke to Apollo's ResponseFieldMapper, so that object can be
 * mapped from a ResponseReader; the reader is forwarded unchanged and no extra checks are added.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.PendingAvailabilityLists
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PendingAvailabilityListsMapper : ResponseFieldMapper<PendingAvailabilityLists> {
    override fun map(responseReader: ResponseReader): PendingAvailabilityLists? {
        return PendingAvailabilityLists.invoke(responseReader)
    }

}
