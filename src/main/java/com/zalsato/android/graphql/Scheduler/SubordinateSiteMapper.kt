package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper implementation for the [AllShiftTemplatesQuery.SubordinateSite] to parse the generic api response.
 */
class SubordinateSiteMapper : ResponseFieldMapper<AllShiftTemplatesQuery.SubordinateSite> {
    override fun map(responseReader: ResponseReader): AllShiftTemplatesQuery.SubordinateSite {
        // All field parsing stays in the type's invoke factory; this mapper only adapts it to
        // Apollo.
        return AllShiftTemplatesQuery.SubordinateSite.invoke(responseReader)
    }
}
