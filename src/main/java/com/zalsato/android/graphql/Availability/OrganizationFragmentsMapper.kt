/*
 * ResponseFieldMapper for the Fragments holder of AvailabilityListForDateQuery's Organization,
 * which hands the reader to Fragments.invoke and does no parsing of its own.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.Organization.Fragments
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationFragmentsMapper : ResponseFieldMapper<Fragments> {
    override fun map(responseReader: ResponseReader): Fragments? {
        return Fragments.invoke(responseReader)
    }

}
