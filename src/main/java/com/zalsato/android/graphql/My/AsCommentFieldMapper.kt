/*
 * Builds an ActivityViewsQuery.AsComment for Apollo by passing the response reader to the
 * AsComment invoke function.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsCommentFieldMapper : ResponseFieldMapper<ActivityViewsQuery.AsComment> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.AsComment.invoke(responseReader)
}
