/*
 * Adapts FullScheduleQuery.Data's reader-based factory to Apollo's ResponseFieldMapper interface,
 * so a response reader produces the query's top-level data object.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FullScheduleQueryResponseFieldMapper : ResponseFieldMapper<FullScheduleQuery.Data> {
    override fun map(responseReader: ResponseReader) = FullScheduleQuery.Data.invoke(responseReader)
}
