/*
 * Function object that reads a MembersAvailableForNewShift from a ResponseReader by delegating to
 * its invoke; the declared return type is nullable, but the result here is not.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationMembersAvailableForNewShiftReader : Function1<ResponseReader,
    MembersAvailableForNewShiftQuery.MembersAvailableForNewShift?> {
  override fun invoke(responseReader: ResponseReader):
      MembersAvailableForNewShiftQuery.MembersAvailableForNewShift = MembersAvailableForNewShiftQuery.MembersAvailableForNewShift.invoke(responseReader)
}
