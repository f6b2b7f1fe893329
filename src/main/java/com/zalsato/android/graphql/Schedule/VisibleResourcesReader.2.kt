/*
 * Singleton adapter from ResponseReader to VisibleResources, handing construction to
 * VisibleResources.invoke and returning its result unchanged.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.FullScheduleQuery.VisibleResources
import com.apollographql.apollo.api.internal.ResponseReader

internal object VisibleResourcesReader : Function1<ResponseReader, VisibleResources> {
  public override fun invoke(reader: ResponseReader): VisibleResources =
      VisibleResources.invoke(reader)
}
