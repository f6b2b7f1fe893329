/*
 * Function object passing a ResponseReader straight to Approver's companion invoke; it adds no
 * parsing of its own.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object TransferRequestApproverReader : (ResponseReader) -> TransferRequestQuery.Approver {
  override fun invoke(reader: ResponseReader): TransferRequestQuery.Approver =
      TransferRequestQuery.Approver.invoke(reader)
}
