/*
 * Exposes the TransferRequestQuery.Approver constructor as a function value that builds an
 * Approver from a ResponseReader.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object ApproverReader : (ResponseReader) -> TransferRequestQuery.Approver {
  override operator fun invoke(reader: ResponseReader): TransferRequestQuery.Approver = TransferRequestQuery.Approver(reader)
}
