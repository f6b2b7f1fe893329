/*
 * Reads each list element as an object, and ActivityViewsItemReader builds the Item from that
 * element's nested reader.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object ActivityViewsItemsReader : Function1<ResponseReader.ListItemReader, ActivityViewsQuery.Item> {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ActivityViewsItemReader)
}
