/*
 * Reads one element of a list of Item1 values by opening it as an object and parsing it with
 * VisibleSiteItemReader.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object VisibleSiteItemsListReader : Function1<ResponseReader.ListItemReader, FullScheduleQuery.Item1> {
    override fun invoke(reader: ResponseReader.ListItemReader) =
        reader.readObject<FullScheduleQuery.Item1>(VisibleSiteItemReader)
}
