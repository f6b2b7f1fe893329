/*
 * Implements Apollo's ResponseFieldMapper for TransferRequestQuery.Shift.Fragments, building a new
 * Fragments instance from the given ResponseReader each time map is called.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShiftFragmentsMapper : ResponseFieldMapper<TransferRequestQuery.Shift.Fragments> {
  override fun map(responseReader: ResponseReader): TransferRequestQuery.Shift.Fragments =
    TransferRequestQuery.Shift.Fragments(responseReader)
}
