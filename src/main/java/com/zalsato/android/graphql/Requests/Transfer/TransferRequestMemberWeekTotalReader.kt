/*
 * Function object passing a ResponseReader straight to MemberWeekTotal's companion invoke, adding
 * no parsing of its own.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseReader

internal object TransferRequestMemberWeekTotalReader :
  (ResponseReader) -> TransferRequestQuery.MemberWeekTotal {
  override fun invoke(reader: ResponseReader): TransferRequestQuery.MemberWeekTotal =
      TransferRequestQuery.MemberWeekTotal.invoke(reader)
}
