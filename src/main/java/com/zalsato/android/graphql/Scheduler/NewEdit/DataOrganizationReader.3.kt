/*
 * Reads the organization object nested under the query data by delegating to
 * NewShiftFormQuery.Organization.invoke with the same reader.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataOrganizationReader : Function1<ResponseReader, NewShiftFormQuery.Organization> {
  override fun invoke(reader: ResponseReader): NewShiftFormQuery.Organization =
      NewShiftFormQuery.Organization.invoke(reader)
}
