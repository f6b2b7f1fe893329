/*
 * Reads one list element as an object, passing that element's reader to ItemReader to build an
 * Item.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemListReader : (ResponseReader.ListItemReader) -> CoworkersFiltersQuery.Item {
    override fun invoke(reader: ResponseReader.ListItemReader): CoworkersFiltersQuery.Item = reader.readObject(ItemReader)
}
