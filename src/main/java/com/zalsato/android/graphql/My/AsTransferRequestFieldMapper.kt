package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Field mapper for ActivityViewsQuery.AsTransferRequest; each map call forwards the reader to that
 * model's invoke and returns its result.
 */
class AsTransferRequestFieldMapper : ResponseFieldMapper<ActivityViewsQuery.AsTransferRequest> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.AsTransferRequest.invoke(responseReader)
}
