/*
 * Stateless function object that reads an Organization by passing the ResponseReader unchanged to
 * Organization.invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.FullScheduleQuery.Organization
import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationReader : Function1<ResponseReader, Organization> {
  public override fun invoke(reader: ResponseReader): Organization = Organization.invoke(reader)
}
