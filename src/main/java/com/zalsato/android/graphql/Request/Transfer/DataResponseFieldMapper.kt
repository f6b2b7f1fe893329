/*
 * Builds the transfer request query's data object from a GraphQL response reader by handing the
 * reader to the Data factory.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseFieldMapper : ResponseFieldMapper<TransferRequestQuery.Data?> {
  override fun map(responseReader: ResponseReader): TransferRequestQuery.Data? =
      TransferRequestQuery.Data.invoke(responseReader)
}
