package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Apollo field mapper for ActivityViewsQuery.AsOpenShiftRequest; map returns whatever that model's
 * invoke builds from the given reader.
 */
class AsOpenShiftRequestFieldMapper : ResponseFieldMapper<ActivityViewsQuery.AsOpenShiftRequest> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.AsOpenShiftRequest.invoke(responseReader)
}
