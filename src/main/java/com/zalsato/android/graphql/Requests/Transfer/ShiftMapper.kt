/*
 * Wraps Shift.invoke as an Apollo ResponseFieldMapper; TransferRequestShiftReader in this package
 * hands the reader to the same parser in function form.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShiftMapper : ResponseFieldMapper<TransferRequestQuery.Shift> {
    public override fun map(responseReader: ResponseReader): TransferRequestQuery.Shift =
            TransferRequestQuery.Shift.invoke(responseReader)
}
