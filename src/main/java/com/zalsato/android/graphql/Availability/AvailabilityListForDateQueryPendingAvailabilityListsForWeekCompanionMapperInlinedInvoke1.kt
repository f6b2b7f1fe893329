/*
 * Maps a response reader to a PendingAvailabilityListsForWeek by passing the reader straight to
 * that type's invoke. The class holds no fields, so all parsing rules live in invoke.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("ClassName", "unused")
class AvailabilityListForDateQueryPendingAvailabilityListsForWeekCompanionMapperInlinedInvoke1 :
    ResponseFieldMapper<AvailabilityListForDateQuery.PendingAvailabilityListsForWeek> {
  override fun map(responseReader: ResponseReader): AvailabilityListForDateQuery.PendingAvailabilityListsForWeek =
      AvailabilityListForDateQuery.PendingAvailabilityListsForWeek.invoke(responseReader)
}
