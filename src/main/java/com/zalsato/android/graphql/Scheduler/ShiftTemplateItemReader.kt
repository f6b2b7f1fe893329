package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An Object reader to parse the [AllShiftTemplatesQuery.Item1] object.
 */
internal object ShiftTemplateItemReader : Function1<ResponseReader, AllShiftTemplatesQuery.Item1> {
    /**
     * Parses one object from a reader already positioned on it by the list reader.
     */
    override fun invoke(reader: ResponseReader): AllShiftTemplatesQuery.Item1 =
        AllShiftTemplatesQuery.Item1.invoke(reader)
}
