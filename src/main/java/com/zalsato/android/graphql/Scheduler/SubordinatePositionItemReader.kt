package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An Object reader to parse the [AllShiftTemplatesQuery.Item] object.
 */
internal object SubordinatePositionItemReader : Function1<ResponseReader, AllShiftTemplatesQuery.Item> {
    /**
     * Parses one object from a reader positioned on it; the list reader supplies that reader.
     */
    override fun invoke(reader: ResponseReader): AllShiftTemplatesQuery.Item =
        AllShiftTemplatesQuery.Item.invoke(reader)
}
