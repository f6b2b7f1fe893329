/*
 * ResponseFieldMapper for MemberWeekTotal.Fragments: map passes the reader directly to that type's
 * invoke, so all reading happens there.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberWeekTotalFragmentsMapper : ResponseFieldMapper<TransferRequestQuery.MemberWeekTotal.Fragments?> {
  override fun map(
    reader: ResponseReader
  ) = TransferRequestQuery.MemberWeekTotal.Fragments.invoke(reader)
}
