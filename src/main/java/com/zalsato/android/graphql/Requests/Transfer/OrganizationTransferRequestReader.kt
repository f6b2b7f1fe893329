/*
 * Function object that builds a TransferRequest from a ResponseReader by calling
 * TransferRequest.invoke directly.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationTransferRequestReader : Function1<ResponseReader, TransferRequestQuery.TransferRequest> {
  override fun invoke(reader: ResponseReader) =
      TransferRequestQuery.TransferRequest.invoke(reader)
}
