/*
 * Lets callers that expect a ResponseFieldMapper obtain a TransferRequestQuery.Canceler; map
 * simply forwards the ResponseReader to the Canceler constructor.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.Canceler
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CancelerMapper : ResponseFieldMapper<Canceler> {
  override fun map(responseReader: ResponseReader): Canceler = Canceler(responseReader)
}
