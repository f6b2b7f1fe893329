/*
 * Writes each item to the list writer as an object through its marshaller, keeping list order; a
 * null list writes no elements.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.Item
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object OrganizationItemsWriter : (List<Item>?, ListItemWriter) -> Unit {
    override operator fun invoke(list: List<Item>?, listItemWriter: ListItemWriter) {
        if (list == null) return
        list.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
