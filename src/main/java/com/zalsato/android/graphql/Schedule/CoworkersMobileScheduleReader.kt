/*
 * Wraps CoworkersMobileSchedule.invoke in a stateless singleton function from ResponseReader to
 * CoworkersMobileSchedule, adding no logic of its own.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.FullScheduleQuery.CoworkersMobileSchedule
import com.apollographql.apollo.api.internal.ResponseReader

internal object CoworkersMobileScheduleReader : Function1<ResponseReader, CoworkersMobileSchedule> {
  public override fun invoke(reader: ResponseReader): CoworkersMobileSchedule =
      CoworkersMobileSchedule.invoke(reader)
}
