/*
 * Adapts Filters parsing to a plain function object, so a ResponseReader can be turned into
 * Filters wherever a Function1 is expected.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.FullScheduleQuery.Filters
import com.apollographql.apollo.api.internal.ResponseReader

internal object CoworkersMobileScheduleFiltersReader : Function1<ResponseReader, Filters> {
  public override fun invoke(reader: ResponseReader): Filters = Filters.invoke(reader)
}
