package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response reader to ActivityViewsQuery.AsPublication by delegating to its invoke, keeping
 * the parsing logic inside the model type.
 */
class AsPublicationFieldMapper : ResponseFieldMapper<ActivityViewsQuery.AsPublication> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.AsPublication.invoke(responseReader)
}
