/*
 * A Function1 singleton that parses a PreviousAvailabilityList, a type separate from
 * AvailabilityList, by forwarding the reader unchanged to PreviousAvailabilityList.invoke.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilityListRequestQueryAvailabilityListRequestPreviousAvailabilityList :
    Function1<ResponseReader, AvailabilityListRequestQuery.PreviousAvailabilityList> {
  override fun invoke(reader: ResponseReader): AvailabilityListRequestQuery.PreviousAvailabilityList =
      AvailabilityListRequestQuery.PreviousAvailabilityList.invoke(reader)
}
