/*
 * A singleton function that turns a ResponseReader into an AvailabilityFragment by calling
 * AvailabilityFragment.invoke, for places that take a Function1 callback.
 */
package com.zalsato.android.graphql.Request.Availability

import com.zalsato.android.graphql.fragment.AvailabilityFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryAvailability1FragmentsAvailabilityFragment :
    Function1<ResponseReader, AvailabilityFragment> {
  override fun invoke(reader: ResponseReader): AvailabilityFragment =
      AvailabilityFragment.invoke(reader)
}
