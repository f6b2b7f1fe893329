/*
 * Builds a MyScheduleQuery.Day from a reader positioned on a day object, as a reusable function
 * value.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object DayObjectReader : Function1<ResponseReader, MyScheduleQuery.Day> {
    override fun invoke(reader: ResponseReader): MyScheduleQuery.Day {
        return MyScheduleQuery.Day.invoke(reader)
    }
}
