/*
 * Implements ResponseFieldMapper for OverlappingTimeOffsQuery.Organization by passing the response
 * reader unchanged to the Organization constructor on each map call.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationMapper : ResponseFieldMapper<OverlappingTimeOffsQuery.Organization> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.Organization =
      OverlappingTimeOffsQuery.Organization(responseReader)
}
