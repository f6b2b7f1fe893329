/*
 * Singleton adapter from ResponseReader to VisiblePositions, handing construction to
 * VisiblePositions.invoke and returning its result unchanged.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.FullScheduleQuery.VisiblePositions
import com.apollographql.apollo.api.internal.ResponseReader

internal object VisiblePositionsReader : Function1<ResponseReader, VisiblePositions> {
  public override fun invoke(reader: ResponseReader): VisiblePositions =
      VisiblePositions.invoke(reader)
}
