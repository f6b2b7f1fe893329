/*
 * ResponseFieldMapper for Member.Fragments: map forwards the reader unchanged to
 * Member.Fragments.invoke and returns its result.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberFragmentsMapper : ResponseFieldMapper<TransferRequestQuery.Member.Fragments?> {
  override fun map(
    reader: ResponseReader
  ) = TransferRequestQuery.Member.Fragments.invoke(reader)
}
