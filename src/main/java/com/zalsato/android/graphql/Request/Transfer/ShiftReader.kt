/*
 * Does the same as ShiftMapper, building TransferRequestQuery.Shift from a ResponseReader, but as
 * a function value.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShiftReader : (ResponseReader) -> TransferRequestQuery.Shift {
  override operator fun invoke(reader: ResponseReader): TransferRequestQuery.Shift = TransferRequestQuery.Shift(reader)
}
