/*
 * ResponseFieldMapper for Organization that passes the reader straight to the Organization
 * constructor, and its instances hold no state and can be reused.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.Organization
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationMapper : ResponseFieldMapper<Organization> {
  override fun map(responseReader: ResponseReader): Organization {
    return Organization(responseReader)
  }
}
