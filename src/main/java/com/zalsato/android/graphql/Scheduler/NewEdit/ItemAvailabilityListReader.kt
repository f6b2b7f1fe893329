/*
 * Reads one AvailabilityList from a ResponseReader through AvailabilityList.invoke; the declared
 * function type allows null, but invoke here always returns a non-null value.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemAvailabilityListReader : Function1<ResponseReader,
    MembersAvailableForNewShiftQuery.AvailabilityList?> {
  override fun invoke(responseReader: ResponseReader):
      MembersAvailableForNewShiftQuery.AvailabilityList = MembersAvailableForNewShiftQuery.AvailabilityList.invoke(responseReader)
}
