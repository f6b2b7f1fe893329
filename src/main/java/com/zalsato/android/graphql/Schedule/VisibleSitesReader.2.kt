/*
 * Stateless Function1 object that builds VisibleSites by passing the ResponseReader straight to
 * VisibleSites.invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.FullScheduleQuery.VisibleSites
import com.apollographql.apollo.api.internal.ResponseReader

internal object VisibleSitesReader : Function1<ResponseReader, VisibleSites> {
  public override fun invoke(reader: ResponseReader): VisibleSites = VisibleSites.invoke(reader)
}
