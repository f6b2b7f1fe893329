/*
 * Implements Apollo's ResponseFieldMapper for Day by passing the response reader directly to Day's
 * reader-taking constructor.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.Day
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DayFieldMapper : ResponseFieldMapper<Day> {
    override fun map(responseReader: ResponseReader) = Day(responseReader)
}
