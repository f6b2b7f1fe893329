/*
 * Function1 singleton producing a Member from a ResponseReader through Member.invoke, matching
 * what MemberMapper.map does.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.FullScheduleQuery.Member
import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberReader : Function1<ResponseReader, Member> {
  public override fun invoke(reader: ResponseReader): Member = Member.invoke(reader)
}
