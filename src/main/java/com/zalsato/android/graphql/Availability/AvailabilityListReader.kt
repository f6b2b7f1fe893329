/*
 * Function1 wrapper around AvailabilityList.invoke, which lets the parser be passed as a reader
 * callback for nested AvailabilityList objects.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.AvailabilityList
import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListReader : Function1<ResponseReader, AvailabilityList> {
    override fun invoke(reader: ResponseReader): AvailabilityList =
            AvailabilityList.invoke(reader)
}
