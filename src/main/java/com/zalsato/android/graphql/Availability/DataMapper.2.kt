/*
 * Maps the top-level Data of AvailabilityListForDateQuery from a ResponseReader, leaving
 * everything to Data.invoke with no extra checks.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data? {
        return Data.invoke(responseReader)
    }

}
