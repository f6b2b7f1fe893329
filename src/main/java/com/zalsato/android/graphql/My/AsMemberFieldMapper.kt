package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds an ActivityViewsQuery.AsMember during parsing by forwarding the response reader to the
 * AsMember invoke function.
 */
class AsMemberFieldMapper : ResponseFieldMapper<ActivityViewsQuery.AsMember> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.AsMember.invoke(responseReader)
}
