/*
 * Exposes the TransferRequestQuery.MemberWeekTotal constructor as a function value, so a
 * ResponseReader can be turned into a MemberWeekTotal.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberWeekTotalReader : (ResponseReader) -> TransferRequestQuery.MemberWeekTotal {
  override operator fun invoke(reader: ResponseReader): TransferRequestQuery.MemberWeekTotal =
      TransferRequestQuery.MemberWeekTotal(reader)
}
