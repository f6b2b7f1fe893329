/*
 * A function object that turns a reader into TimeEntriesQuery.Organization by delegating to
 * Organization.invoke.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberOrganizationReader : (ResponseReader) -> TimeEntriesQuery.Organization {
  override fun invoke(reader: ResponseReader) = TimeEntriesQuery.Organization.invoke(reader)
}
