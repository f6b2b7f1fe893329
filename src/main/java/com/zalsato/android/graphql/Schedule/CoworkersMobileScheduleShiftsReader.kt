/*
 * Stateless singleton function that turns a ResponseReader into Shifts by delegating entirely to
 * Shifts.invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.FullScheduleQuery.Shifts
import com.apollographql.apollo.api.internal.ResponseReader

internal object CoworkersMobileScheduleShiftsReader : Function1<ResponseReader, Shifts> {
  public override fun invoke(reader: ResponseReader): Shifts = Shifts.invoke(reader)
}
