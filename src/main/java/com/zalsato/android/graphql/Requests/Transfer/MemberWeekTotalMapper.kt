/*
 * ResponseFieldMapper for MemberWeekTotal: map only forwards the reader to MemberWeekTotal.invoke
 * and returns what that call builds.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberWeekTotalMapper : ResponseFieldMapper<TransferRequestQuery.MemberWeekTotal?> {
  override fun map(
    reader: ResponseReader
  ) = TransferRequestQuery.MemberWeekTotal.invoke(reader)
}
