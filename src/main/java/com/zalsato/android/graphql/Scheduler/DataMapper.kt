package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper implementation for the [AllShiftTemplatesQuery] to parse the generic api response.
 */
class DataMapper : ResponseFieldMapper<AllShiftTemplatesQuery.Data> {
    override fun map(responseReader: ResponseReader): AllShiftTemplatesQuery.Data {
        // Entry point for the whole response; the Data factory reads its fields from this reader.
        return AllShiftTemplatesQuery.Data.invoke(responseReader)
    }
}
