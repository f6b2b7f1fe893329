/*
 * Lets Apollo build FullScheduleQuery.VisibleResources from a response reader by passing the
 * reader straight to that type's own factory.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VisibleResourcesResponseFieldMapper : ResponseFieldMapper<FullScheduleQuery.VisibleResources> {
    override fun map(responseReader: ResponseReader) = FullScheduleQuery.VisibleResources.invoke(responseReader)
}
