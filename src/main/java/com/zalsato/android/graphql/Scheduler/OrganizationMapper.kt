/*
 * ResponseFieldMapper adapter for OtherShiftTemplatesQuery.Organization; map hands the
 * ResponseReader to Organization.invoke and returns the built object as is.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationMapper : ResponseFieldMapper<OtherShiftTemplatesQuery.Organization> {
  override fun map(responseReader: ResponseReader): OtherShiftTemplatesQuery.Organization =
      OtherShiftTemplatesQuery.Organization.invoke(responseReader)
}
