/*
 * Wraps ApprovedLists' companion invoke in a Function1 object, so a ResponseReader can be mapped
 * to ApprovedLists wherever a function is expected.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberApprovedListsReader : Function1<ResponseReader, AllAvailabilityListsQuery.ApprovedLists> {
  override fun invoke(reader: ResponseReader): AllAvailabilityListsQuery.ApprovedLists =
      AllAvailabilityListsQuery.ApprovedLists.invoke(reader)
}
