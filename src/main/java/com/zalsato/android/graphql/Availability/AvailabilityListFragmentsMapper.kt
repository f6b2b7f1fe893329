/*
 * ResponseFieldMapper for the Fragments holder of AvailabilityListForDateQuery's AvailabilityList,
 * which leaves all parsing to Fragments.invoke on the given reader.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.AvailabilityList.Fragments
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailabilityListFragmentsMapper : ResponseFieldMapper<Fragments> {
    override fun map(responseReader: ResponseReader): Fragments? {
        return Fragments.invoke(responseReader)
    }

}
