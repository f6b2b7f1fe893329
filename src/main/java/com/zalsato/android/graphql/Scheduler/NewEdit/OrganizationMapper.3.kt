/*
 * Wraps NewShiftFormQuery.Organization.invoke as an Apollo ResponseFieldMapper, so an
 * organization, including its nested fields and fragments, can be mapped from a response reader.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class OrganizationMapper : ResponseFieldMapper<NewShiftFormQuery.Organization> {
  override fun map(responseReader: ResponseReader): NewShiftFormQuery.Organization? =
      NewShiftFormQuery.Organization.invoke(responseReader)
}
