/*
 * Implements Apollo's ResponseFieldMapper for TransferRequestQuery.TransferRequest, building a new
 * TransferRequest from the given ResponseReader each time map is called.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TransferRequestMapper : ResponseFieldMapper<TransferRequestQuery.TransferRequest> {
  override fun map(responseReader: ResponseReader): TransferRequestQuery.TransferRequest =
    TransferRequestQuery.TransferRequest(responseReader)
}
