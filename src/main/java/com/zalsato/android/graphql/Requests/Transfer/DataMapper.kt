/*
 * ResponseFieldMapper for the query's Data type: map passes the reader to Data.invoke and returns
 * the value it builds.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<TransferRequestQuery.Data?> {
  override fun map(
    reader: ResponseReader
  ) = TransferRequestQuery.Data.invoke(reader)
}
