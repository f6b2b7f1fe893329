/*
 * Apollo field mapper producing ActivityViewsQuery.AsBillboardThread; map does no reading itself
 * and forwards the reader to the model's invoke.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsBillboardThreadFieldMapper : ResponseFieldMapper<ActivityViewsQuery.AsBillboardThread> {
    override fun map(responseReader: ResponseReader) = ActivityViewsQuery.AsBillboardThread.invoke(responseReader)
}
