/*
 * ResponseFieldMapper for Member: map passes the reader to Member.invoke and returns the value
 * that call builds.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberMapper : ResponseFieldMapper<TransferRequestQuery.Member?> {
  override fun map(
    reader: ResponseReader
  ) = TransferRequestQuery.Member.invoke(reader)
}
