/*
 * A Function1 wrapper around Availability.invoke, which the list-item reader in
 * AvailabilityListAvailabilities passes to readObject for each list element.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryAvailabilityListAvailability :
    Function1<ResponseReader, AvailabilityListRequestQuery.Availability> {
  override fun invoke(reader: ResponseReader): AvailabilityListRequestQuery.Availability =
      AvailabilityListRequestQuery.Availability.invoke(reader)
}
