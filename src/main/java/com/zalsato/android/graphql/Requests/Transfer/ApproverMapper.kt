/*
 * ResponseFieldMapper for Approver: map passes the same reader directly to Approver.invoke and
 * returns the result.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ApproverMapper : ResponseFieldMapper<TransferRequestQuery.Approver?> {
  override fun map(
    reader: ResponseReader
  ) = TransferRequestQuery.Approver.invoke(reader)
}
