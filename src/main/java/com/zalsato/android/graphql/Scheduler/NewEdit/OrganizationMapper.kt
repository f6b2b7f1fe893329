/*
 * Gives Apollo a ResponseFieldMapper that builds an EditShiftFormQuery.Organization by delegating
 * to the Organization companion's invoke.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationMapper : ResponseFieldMapper<EditShiftFormQuery.Organization?> {
  override fun map(responseReader: ResponseReader): EditShiftFormQuery.Organization =
      EditShiftFormQuery.Organization.invoke(responseReader)
}
