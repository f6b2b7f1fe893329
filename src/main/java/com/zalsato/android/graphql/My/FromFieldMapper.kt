package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Apollo field mapper that builds ActivityViewsQuery.From by delegating the response reader to
 * From's invoke.
 */
class FromFieldMapper : ResponseFieldMapper<ActivityViewsQuery.From> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.From.invoke(responseReader)
}
