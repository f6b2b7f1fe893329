/*
 * ResponseFieldMapper for TransferRequestQuery.Approver whose map builds an Approver directly from
 * the given ResponseReader and holds no state of its own.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.Approver
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ApproverMapper : ResponseFieldMapper<Approver> {
  override fun map(responseReader: ResponseReader): Approver = Approver(responseReader)
}
