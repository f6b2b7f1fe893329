/*
 * Builds a MyScheduleQuery.Total from a reader on a total object, as a reusable function value.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object TotalObjectReader : Function1<ResponseReader, MyScheduleQuery.Total> {
    override fun invoke(reader: ResponseReader): MyScheduleQuery.Total {
        return MyScheduleQuery.Total.invoke(reader)
    }
}
