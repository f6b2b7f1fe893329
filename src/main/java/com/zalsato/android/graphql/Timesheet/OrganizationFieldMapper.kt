/*
 * ResponseFieldMapper for TimeEntriesQuery.Organization; map forwards the reader to
 * Organization.invoke, as MemberOrganizationReader does for function-style callers.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationFieldMapper : ResponseFieldMapper<TimeEntriesQuery.Organization> {
  override fun map(responseReader: ResponseReader) =
      TimeEntriesQuery.Organization.invoke(responseReader)
}
