/*
 * ResponseFieldMapper for Organization: map forwards the reader to Organization.invoke, which is
 * the same call that DataOrganizationReader makes.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationMapper : ResponseFieldMapper<TransferRequestQuery.Organization?> {
  override fun map(
    reader: ResponseReader
  ) = TransferRequestQuery.Organization.invoke(reader)
}
