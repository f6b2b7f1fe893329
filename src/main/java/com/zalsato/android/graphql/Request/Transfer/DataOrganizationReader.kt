/*
 * Internal (ResponseReader) -> Organization function object that builds a
 * TransferRequestQuery.Organization. OrganizationMapper performs the same construction through the
 * ResponseFieldMapper interface instead.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.Organization
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataOrganizationReader : (ResponseReader) -> Organization {
  override operator fun invoke(reader: ResponseReader): Organization = Organization(reader)
}
