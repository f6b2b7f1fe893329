package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper implementation for the [AllShiftTemplatesQuery.SubordinatePositions] to parse the generic api response.
 */
class SubordinatePositionsMapper : ResponseFieldMapper<AllShiftTemplatesQuery.SubordinatePositions> {
    override fun map(responseReader: ResponseReader): AllShiftTemplatesQuery.SubordinatePositions {
        // Delegates to the type's invoke factory, so this mapper adds no field logic of its own to
        // parsing.
        return AllShiftTemplatesQuery.SubordinatePositions.invoke(responseReader)
    }
}
