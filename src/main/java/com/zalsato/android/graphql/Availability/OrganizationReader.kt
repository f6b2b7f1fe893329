/*
 * Function1 wrapper for Organization.invoke, so Organization parsing can be passed as a
 * nested-object reader callback.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.Organization
import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationReader : Function1<ResponseReader, Organization> {
    override fun invoke(reader: ResponseReader): Organization =
            Organization.invoke(reader)
}
