/*
 * ResponseFieldMapper for Canceler: map hands the reader to Canceler.invoke and returns the value
 * it builds.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CancelerMapper : ResponseFieldMapper<TransferRequestQuery.Canceler?> {
  override fun map(
    reader: ResponseReader
  ) = TransferRequestQuery.Canceler.invoke(reader)
}
