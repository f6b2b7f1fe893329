/*
 * Maps an AvailabilityListForDateQuery Item from a ResponseReader by forwarding the reader to
 * Item.invoke and returning whatever it builds.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.Item
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<Item> {
    override fun map(responseReader: ResponseReader): Item? {
        return Item.invoke(responseReader)
    }

}
