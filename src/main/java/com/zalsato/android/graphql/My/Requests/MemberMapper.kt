/*
 * ResponseFieldMapper for Member whose map passes the reader straight to Member's constructor, and
 * the class keeps no state between calls.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.Member
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberMapper : ResponseFieldMapper<Member> {
  override fun map(responseReader: ResponseReader): Member {
    return Member(responseReader)
  }
}
