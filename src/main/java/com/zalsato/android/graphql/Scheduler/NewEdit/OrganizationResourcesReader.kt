/*
 * Reads the resources object nested inside an organization by forwarding the reader to
 * NewShiftFormQuery.Resources.invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationResourcesReader : Function1<ResponseReader, NewShiftFormQuery.Resources> {
  override fun invoke(reader: ResponseReader): NewShiftFormQuery.Resources =
      NewShiftFormQuery.Resources.invoke(reader)
}
