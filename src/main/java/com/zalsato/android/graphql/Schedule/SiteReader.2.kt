/*
 * Function1 object that builds a Site from a ResponseReader by delegating to Site.invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.FullScheduleQuery.Site
import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteReader : Function1<ResponseReader, Site> {
  public override fun invoke(reader: ResponseReader): Site = Site.invoke(reader)
}
