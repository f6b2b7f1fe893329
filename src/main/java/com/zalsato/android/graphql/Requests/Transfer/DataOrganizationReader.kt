/*
 * Function object that reads an Organization from a ResponseReader by calling Organization.invoke,
 * with no extra handling.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataOrganizationReader : Function1<ResponseReader, TransferRequestQuery.Organization> {
  override fun invoke(reader: ResponseReader) =
      TransferRequestQuery.Organization.invoke(reader)
}
