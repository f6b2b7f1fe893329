/*
 * Adapts the ResponseReader constructor of TransferRequestQuery.Member to ResponseFieldMapper, so
 * map returns a Member read from the given reader.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.Member
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberMapper : ResponseFieldMapper<Member> {
  override fun map(responseReader: ResponseReader): Member = Member(responseReader)
}
