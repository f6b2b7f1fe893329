/*
 * Function-form counterpart of ShiftMapper: both hand the given reader to Shift.invoke and return
 * its result.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object TransferRequestShiftReader : (ResponseReader) -> TransferRequestQuery.Shift {
  override fun invoke(reader: ResponseReader): TransferRequestQuery.Shift =
      TransferRequestQuery.Shift.invoke(reader)
}
