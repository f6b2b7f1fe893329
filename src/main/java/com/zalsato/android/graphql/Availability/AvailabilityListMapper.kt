/*
 * Adapts AvailabilityList.invoke to Apollo's ResponseFieldMapper, so the list object can be mapped
 * from a ResponseReader without any extra logic.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.AvailabilityList
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailabilityListMapper : ResponseFieldMapper<AvailabilityList> {
    override fun map(responseReader: ResponseReader): AvailabilityList? {
        return AvailabilityList.invoke(responseReader)
    }

}
