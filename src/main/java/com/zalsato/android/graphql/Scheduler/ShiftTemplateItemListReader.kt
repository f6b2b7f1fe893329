package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An List reader to parse the [AllShiftTemplatesQuery.Item1] list object.
 */
internal object ShiftTemplateItemListReader : Function1<ResponseReader.ListItemReader, AllShiftTemplatesQuery.Item1> {
    /**
     * Each list element is an object, so readObject opens it before the object reader parses it.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): AllShiftTemplatesQuery.Item1 =
        reader.readObject(ShiftTemplateItemReader)
}
