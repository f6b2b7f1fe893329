/*
 * Maps an AvailabilityListForDateQuery Organization from a ResponseReader, leaving field reading
 * to Organization.invoke and returning its result unchanged, including null.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.Organization
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationMapper : ResponseFieldMapper<Organization> {
    override fun map(responseReader: ResponseReader): Organization? {
        return Organization.invoke(responseReader)
    }

}
