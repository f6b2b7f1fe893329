/*
 * Adapts FullScheduleQuery.VisibleSites' reader factory to Apollo's ResponseFieldMapper, so the
 * visible-sites object is parsed by its own type.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VisibleSitesResponseFieldMapper : ResponseFieldMapper<FullScheduleQuery.VisibleSites> {
    override fun map(responseReader: ResponseReader) = FullScheduleQuery.VisibleSites.invoke(responseReader)
}
