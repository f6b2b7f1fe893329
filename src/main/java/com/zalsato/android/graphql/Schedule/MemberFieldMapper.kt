/*
 * Implements Apollo's ResponseFieldMapper for Member by handing the response reader to Member's
 * reader-taking constructor.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.Member
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberFieldMapper : ResponseFieldMapper<Member> {
    override fun map(responseReader: ResponseReader) = Member(responseReader)
}
