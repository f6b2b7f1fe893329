package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An List reader to parse the [AllShiftTemplatesQuery.Item] list object.
 */
internal object SubordinatePositionItemListReader : Function1<ResponseReader.ListItemReader, AllShiftTemplatesQuery.Item> {
    /**
     * List elements are objects, so readObject opens each one and hands it to the object reader.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): AllShiftTemplatesQuery.Item =
        reader.readObject(SubordinatePositionItemReader)
}
