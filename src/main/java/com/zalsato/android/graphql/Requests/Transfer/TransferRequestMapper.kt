/*
 * Apollo ResponseFieldMapper for the top-level TransferRequest object; map adds no logic and
 * returns TransferRequest.invoke applied to the given reader.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TransferRequestMapper : ResponseFieldMapper<TransferRequestQuery.TransferRequest> {
    public override fun map(responseReader: ResponseReader): TransferRequestQuery.TransferRequest =
            TransferRequestQuery.TransferRequest.invoke(responseReader)
}
