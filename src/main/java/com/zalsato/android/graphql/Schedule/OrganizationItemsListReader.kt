/*
 * Reads one element of an item list as an object, and ItemReader builds the Item from that
 * element's fields.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.Item
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object OrganizationItemsListReader : (ListItemReader) -> Item? {
    override operator fun invoke(reader: ListItemReader): Item = reader.readObject(ItemReader)
}
