/*
 * Provides an Apollo ResponseFieldMapper for the organization's Fragments holder, delegating to
 * NewShiftFormQuery.Organization.Fragments.invoke, so the fragment data is read from the same
 * response reader as the organization.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class OrganizationFragmentsMapper : ResponseFieldMapper<NewShiftFormQuery.Organization.Fragments> {
  override fun map(responseReader: ResponseReader): NewShiftFormQuery.Organization.Fragments? =
      NewShiftFormQuery.Organization.Fragments.invoke(responseReader)
}
