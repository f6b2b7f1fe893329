package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Field mapper Apollo uses for ActivityViewsQuery.AsLeaveRequest; map delegates all reading to the
 * model's invoke with the supplied reader.
 */
class AsLeaveRequestFieldMapper : ResponseFieldMapper<ActivityViewsQuery.AsLeaveRequest> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.AsLeaveRequest.invoke(responseReader)
}
