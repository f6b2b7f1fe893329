/*
 * Internal singleton callable as (ResponseReader) -> TransferRequest. It constructs a
 * TransferRequestQuery.TransferRequest from the reader it is invoked with and keeps no state.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.TransferRequest
import com.apollographql.apollo.api.internal.ResponseReader

internal object OrganizationTransferRequestReader : (ResponseReader) -> TransferRequest {
  override operator fun invoke(reader: ResponseReader): TransferRequest = TransferRequest(reader)
}
