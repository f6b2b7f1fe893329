/*
 * Apollo ResponseFieldMapper for TimeEntriesQuery.EndAtClockJobSite; map does no parsing itself
 * and forwards the reader to EndAtClockJobSite.invoke.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndAtClockJobSiteFieldMapper : ResponseFieldMapper<TimeEntriesQuery.EndAtClockJobSite> {
  override fun map(responseReader: ResponseReader) =
      TimeEntriesQuery.EndAtClockJobSite.invoke(responseReader)
}
