/*
 * Function object reading a Profile from a ResponseReader; all parsing is left to Profile.invoke,
 * and this only adapts it to Function1.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemProfileReader : Function1<ResponseReader, MembersAvailableForNewShiftQuery.Profile> {
  override fun invoke(responseReader: ResponseReader):
      MembersAvailableForNewShiftQuery.Profile = MembersAvailableForNewShiftQuery.Profile.invoke(responseReader)
}
