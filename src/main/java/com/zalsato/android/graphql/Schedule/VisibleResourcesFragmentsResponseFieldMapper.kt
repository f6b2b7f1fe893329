/*
 * Adapts FullScheduleQuery.VisibleResources.Fragments' reader factory to Apollo's
 * ResponseFieldMapper, so these fragments are parsed by their own type.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VisibleResourcesFragmentsResponseFieldMapper : ResponseFieldMapper<FullScheduleQuery.VisibleResources.Fragments> {
    override fun map(responseReader: ResponseReader) = FullScheduleQuery.VisibleResources.Fragments.invoke(responseReader)
}
