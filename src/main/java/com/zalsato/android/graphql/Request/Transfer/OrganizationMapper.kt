/*
 * ResponseFieldMapper for TransferRequestQuery.Organization that builds it from a ResponseReader,
 * matching DataOrganizationReader but exposed through the mapper interface.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.Organization
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationMapper : ResponseFieldMapper<Organization> {
  override fun map(responseReader: ResponseReader): Organization = Organization(responseReader)
}
