/*
 * ResponseFieldMapper for the Fragments holder of AvailabilityListForDateQuery's Item, which
 * passes the reader unchanged to Fragments.invoke.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.Item.Fragments
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemFragmentsMapper : ResponseFieldMapper<Fragments> {
    override fun map(responseReader: ResponseReader): Fragments? {
        return Fragments.invoke(responseReader)
    }

}
