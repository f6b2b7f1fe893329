/*
 * Function object that reads an Organization from a ResponseReader by delegating to
 * Organization.invoke, so it fits wherever a reader lambda is expected.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataOrganizationReader : Function1<ResponseReader, MembersAvailableForNewShiftQuery.Organization> {
  override fun invoke(responseReader: ResponseReader):
      MembersAvailableForNewShiftQuery.Organization = MembersAvailableForNewShiftQuery.Organization.invoke(responseReader)
}
