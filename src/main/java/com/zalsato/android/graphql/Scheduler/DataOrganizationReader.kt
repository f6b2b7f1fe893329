/*
 * Stateless function object that builds an OtherShiftTemplatesQuery.Organization from a
 * ResponseReader by passing it straight to Organization.invoke.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataOrganizationReader : (ResponseReader) -> OtherShiftTemplatesQuery.Organization {
public override fun invoke(reader: ResponseReader): OtherShiftTemplatesQuery.Organization =
      OtherShiftTemplatesQuery.Organization.invoke(reader)
}
