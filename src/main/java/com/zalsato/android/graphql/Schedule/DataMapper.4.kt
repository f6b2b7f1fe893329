/*
 * Adapts the query's Data factory to Apollo's ResponseFieldMapper interface, so a response reader
 * yields a MyScheduleQuery.Data object.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<MyScheduleQuery.Data> {
    override fun map(responseReader: ResponseReader): MyScheduleQuery.Data {
        return MyScheduleQuery.Data.invoke(responseReader)
    }
}
