/*
 * Function object that turns a response reader into a Member, usable wherever a reader lambda is
 * expected.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.Member
import com.apollographql.apollo.api.internal.ResponseReader

object DataMemberReader : (ResponseReader) -> Member {
    override operator fun invoke(reader: ResponseReader): Member = Member(reader)
}
