/*
 * Wraps UpcomingLists' companion invoke in a Function1 object, so a ResponseReader can be mapped
 * to UpcomingLists wherever a function is expected.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberUpcomingListsReader : Function1<ResponseReader, AllAvailabilityListsQuery.UpcomingLists> {
  override fun invoke(reader: ResponseReader): AllAvailabilityListsQuery.UpcomingLists =
      AllAvailabilityListsQuery.UpcomingLists.invoke(reader)
}
