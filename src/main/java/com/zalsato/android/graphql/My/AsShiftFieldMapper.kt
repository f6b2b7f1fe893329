package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo build an ActivityViewsQuery.AsShift by passing the response reader straight to the
 * AsShift invoke.
 */
class AsShiftFieldMapper : ResponseFieldMapper<ActivityViewsQuery.AsShift> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.AsShift.invoke(responseReader)
}
