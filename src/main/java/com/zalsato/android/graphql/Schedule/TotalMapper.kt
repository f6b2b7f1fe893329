/*
 * Adapts MyScheduleQuery.Total's factory to ResponseFieldMapper so Apollo can build a Total from a
 * response reader.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TotalMapper : ResponseFieldMapper<MyScheduleQuery.Total> {
    override fun map(responseReader: ResponseReader): MyScheduleQuery.Total {
        return MyScheduleQuery.Total.invoke(responseReader)
    }
}
