/*
 * Singleton reader function that creates an OverlappingTimeOffsQuery.Organization by handing the
 * ResponseReader to its constructor.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

object OrganizationReader : (ResponseReader) -> OverlappingTimeOffsQuery.Organization {
  override fun invoke(reader: ResponseReader): OverlappingTimeOffsQuery.Organization =
      OverlappingTimeOffsQuery.Organization(reader)
}
