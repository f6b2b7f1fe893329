/*
 * Exposes CoworkersMobileSchedule parsing through Apollo's ResponseFieldMapper interface; map
 * hands the reader straight to CoworkersMobileSchedule.invoke and returns its result unchanged.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.FullScheduleQuery.CoworkersMobileSchedule
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoworkersMobileScheduleMapper : ResponseFieldMapper<CoworkersMobileSchedule> {
  override fun map(responseReader: ResponseReader): CoworkersMobileSchedule =
      CoworkersMobileSchedule.invoke(responseReader)
}
