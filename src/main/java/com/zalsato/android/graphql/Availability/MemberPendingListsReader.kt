/*
 * Wraps PendingLists' companion invoke in a Function1 object, so a ResponseReader can be mapped to
 * PendingLists wherever a function is expected.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberPendingListsReader : Function1<ResponseReader, AllAvailabilityListsQuery.PendingLists> {
  override fun invoke(reader: ResponseReader): AllAvailabilityListsQuery.PendingLists =
      AllAvailabilityListsQuery.PendingLists.invoke(reader)
}
