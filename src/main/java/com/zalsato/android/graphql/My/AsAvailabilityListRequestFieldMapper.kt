/*
 * Maps a response reader to ActivityViewsQuery.AsAvailabilityListRequest by forwarding it to that
 * type's invoke, so the parsing rules stay with the model.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsAvailabilityListRequestFieldMapper : ResponseFieldMapper<ActivityViewsQuery.AsAvailabilityListRequest> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.AsAvailabilityListRequest.invoke(responseReader)
}
