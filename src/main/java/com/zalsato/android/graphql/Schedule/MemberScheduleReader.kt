/*
 * Function object that builds a Schedule from a response reader by calling Schedule's
 * reader-taking constructor.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.Schedule
import com.apollographql.apollo.api.internal.ResponseReader

object MemberScheduleReader : (ResponseReader) -> Schedule {
    override operator fun invoke(reader: ResponseReader): Schedule = Schedule(reader)
}
