package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Apollo field mapper for the query's top-level Data, built by passing the reader to
 * ActivityViewsQuery.Data.invoke.
 */
class DataFieldMapper : ResponseFieldMapper<ActivityViewsQuery.Data> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.Data.invoke(responseReader)
}
