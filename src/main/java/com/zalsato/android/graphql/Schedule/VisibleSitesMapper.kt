/*
 * Adapts CoworkersFiltersQuery.VisibleSites.invoke to Apollo's ResponseFieldMapper, so the
 * response parser can build a VisibleSites object from a reader.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object VisibleSitesMapper : ResponseFieldMapper<CoworkersFiltersQuery.VisibleSites> {
    override fun map(responseReader: ResponseReader): CoworkersFiltersQuery.VisibleSites = CoworkersFiltersQuery.VisibleSites.invoke(responseReader)
}
