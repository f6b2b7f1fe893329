/*
 * Adapts Unavailability.invoke to a Function1 so a ResponseReader can become an Unavailability
 * wherever a reader lambda is required, as ItemUnavailabilitiesReader does.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemUnavailabilityReader : Function1<ResponseReader, MembersAvailableForNewShiftQuery.Unavailability> {
  override fun invoke(responseReader: ResponseReader):
      MembersAvailableForNewShiftQuery.Unavailability = MembersAvailableForNewShiftQuery.Unavailability.invoke(responseReader)
}
