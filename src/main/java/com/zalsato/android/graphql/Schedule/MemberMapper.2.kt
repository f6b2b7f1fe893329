/*
 * ResponseFieldMapper for Member that forwards to Member.invoke, the same construction path
 * MemberReader exposes as a plain function.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.FullScheduleQuery.Member
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberMapper : ResponseFieldMapper<Member> {
  override fun map(responseReader: ResponseReader): Member = Member.invoke(responseReader)
}
