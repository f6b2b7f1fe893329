package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state, so one instance can map any number of responses.
 */
class DataFieldMapper : ResponseFieldMapper<TransferRequestQuery.Data> {
  // Delegates to the companion's invoke operator on Data
  override fun map(responseReader: ResponseReader): TransferRequestQuery.Data = TransferRequestQuery.Data.invoke(responseReader)
}
