package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper implementation for the [AllShiftTemplatesQuery.ShiftTemplates] to parse the generic api response.
 */
class ShiftTemplatesMapper : ResponseFieldMapper<AllShiftTemplatesQuery.ShiftTemplates> {
    override fun map(responseReader: ResponseReader): AllShiftTemplatesQuery.ShiftTemplates {
        // Parsing is delegated to the type's own invoke factory, so field rules live in one place.
        return AllShiftTemplatesQuery.ShiftTemplates.invoke(responseReader)
    }
}
