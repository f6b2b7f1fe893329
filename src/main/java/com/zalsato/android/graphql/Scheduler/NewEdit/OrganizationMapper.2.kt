package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the Organization object. A null reader throws NullPointerException.
 */
class OrganizationMapper : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader?): Any? {
    return  MembersAvailableForNewShiftQuery.Organization.invoke(responseReader!!)
  }
}
