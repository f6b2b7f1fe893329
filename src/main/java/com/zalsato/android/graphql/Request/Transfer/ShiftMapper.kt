/*
 * Implements ResponseFieldMapper for TransferRequestQuery.Shift, building a new Shift from the
 * given ResponseReader each time map is called.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShiftMapper : ResponseFieldMapper<TransferRequestQuery.Shift> {
  override fun map(responseReader: ResponseReader): TransferRequestQuery.Shift = TransferRequestQuery.Shift(responseReader)
}
